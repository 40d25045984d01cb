package ui.dialog;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

/**
 * Click handler for PrintControlDialog buttons, chosen by action. Action 0 prints the current
 * page. Any other value runs the dialog's callback when one is set and then dismisses the dialog.
 * Both paths briefly disable the clicked view first.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final PrintControlDialog dialog;

    public DialogClickListener(PrintControlDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // PrintControlDialog wires action 0 to btnPrint.
            case 0: {
                int defaultActionId = PrintControlDialog.DEFAULT_ACTION_ID;
                dialog.getClass();
                // Disabling the view for a moment keeps a quick second tap from starting another
                // print of the same page.
                ViewUtil.disableClickBriefly(view);
                dialog.printPage();
                break;
            }
            // Any non-zero action comes here; PrintControlDialog passes 1 for btnContinuePrint.
            default: {
                int defaultActionId = PrintControlDialog.DEFAULT_ACTION_ID;
                dialog.getClass();
                ViewUtil.disableClickBriefly(view);
                PrintControlDialog.PrintControlCallback callback = dialog.callback;
                if (callback != null) {
                    // continue printing through the preview fragment's page callback
                    callback.a();
                }
                // The dialog is dismissed even when no callback is set.
                dialog.dismissSafely();
                break;
            }
        }
    }
}
