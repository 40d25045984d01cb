/*
 * Turns a save result into a toast: only Boolean.TRUE shows the saved-to-album message, while
 * false, null or any other object shows the failure one.
 */
package feedback;

import com.landarix.eprinter.R;

import util.ToastUtil;

/** Tells the user whether saving the pictures worked. */
public final class ResultNotifier implements callback.Consumer2<Object> {
    public final int kind;

    public ResultNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        ToastUtil.show(Boolean.TRUE.equals(result) ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
    }
}
