/*
 * Shows the saved-to-album toast when the result is true and the save-failure toast when it is
 * false.
 */
package app.imageedit;

import com.landarix.eprinter.R;

import callbacks.Consumer;

import common.ToastUtil;

public final class SaveResultCallback implements Consumer
{
    @Override
    public final void accept(Object result)
    {
        Boolean saved = (Boolean) result;
        ToastUtil.showToast(saved ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
    }
}
