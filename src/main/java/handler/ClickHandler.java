package handler;

import android.view.View;

import app.dialog2.ConnectFailedDialog;

import com.landarix.yxslib.util.ViewUtil;

import ui.dialog2.BaseBindingDialog;

/**
 * Button clicks of the printer dialogs, told apart by kind:
 * <ul>
 * <li>22, 24, 25, 26, 27: the Wi-Fi permission guide's confirm, the rename dialog's cancel, the
 * device sheet's close, the NFC guide's close and the reconfigure dialog's cancel close their
 * dialog.</li>
 * <li>23: "connect again" in the connect-failed dialog: the dialog closes keeping its retry count,
 * which goes up by one, and the retry listener connects the same printer again.</li>
 * </ul>
 */
public class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ViewUtil.disableClickBriefly(view);
        switch (kind) {
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
                ((BaseBindingDialog<?>) target).dismissSafely();
                return;
            case 23: {
                ConnectFailedDialog dialog = (ConnectFailedDialog) target;
                dialog.keepRetryCount = true;
                dialog.retryCount++;
                dialog.dismissSafely();
                if (dialog.retryListener != null) {
                    dialog.retryListener.onRetry(dialog.printer);
                }
                return;
            }
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
