package dialog;

import ui.dialog2.ThemeDialog;

/**
 * A two-button question (ThemeDialog) whose answer goes to a Callback: the right button confirms,
 * the left one cancels; both close the dialog.
 */
public class ConfirmDialog extends ThemeDialog {
    public static final int DEFAULT_TAG = 0;

    public Callback callback;

    public ConfirmDialog() {
        resultListener = confirmed -> {
            if (callback == null) {
                return;
            }
            if (Boolean.TRUE.equals(confirmed)) {
                callback.onConfirm();
            } else {
                callback.onCancel();
            }
        };
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
