package app.clicks;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

import ui.dialog2.LoadingDialog;

/**
 * Click handler of the loading dialog's close button (kind 3): the wait is given up, the dialog's
 * callback is told and the dialog closes.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoadingDialog dialog = (LoadingDialog) target;
        ViewUtil.disableClickBriefly(view);
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }
        dialog.dismissSafely();
    }
}
