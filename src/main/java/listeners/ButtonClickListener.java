package listeners;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

import ui.dialog2.ThemeDialog;

/**
 * Click listener of the buttons of the app's theme dialogs, one class for several click jobs,
 * chosen by kind.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // ThemeDialog's left button: answers "no" and closes the dialog.
                ThemeDialog dialog = (ThemeDialog) target;
                ViewUtil.disableClickBriefly(view);
                h0.a_2<Boolean> listener = dialog.resultListener;
                if (listener != null) {
                    listener.accept(Boolean.FALSE);
                }
                dialog.dismissSafely();
                return;
            }
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
