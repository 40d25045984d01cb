/*
 * Turns a save result into a toast: Key_SavedAlbum when the result is true and Key_SaveFail when
 * it is false.
 */
package ui.saveresult;

import com.landarix.eprinter.R;
import com.landarix.micro.view.activity.MicroEditActivity;
import com.landarix.scan.view.activity.ScanEditActivity;

import functions.Consumer2;

import toast.ToastUtil;

public final class SaveResultConsumer implements Consumer2 {
    public final int parameter;

    public SaveResultConsumer(int parameter) {
        this.parameter = parameter;
    }

    @Override
    public final void accept(Object o) {
        // The value must be a non-null Boolean, because a null would fail when unboxed in the
        // checks below.
        Boolean saveResult = (Boolean) o;
        int parameter = this.parameter;
        int messageId = R.string.Key_SavedAlbum;
        // Parameter 0 and every other value behave the same: each shows the message chosen from
        // the result.
        switch (parameter) {
            case 0:
            parameter = MicroEditActivity.DEFAULT_MODE;
            if(!saveResult)
            {
                messageId = R.string.Key_SaveFail;
            }
            ToastUtil.showResource(messageId);
            return;
            default:
            parameter = ScanEditActivity.DEFAULT_REQUEST_ID;
            if(!saveResult)
            {
                messageId = R.string.Key_SaveFail;
            }
            ToastUtil.showResource(messageId);
        }
    }
}
