/*
 * Click handler whose action code picks leaving edit mode (0), asking to delete the current
 * picture (2), or closing the panel (any other code).
 */
package app.action;

import android.view.View;

import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class WideBatchPrintNavListener implements View.OnClickListener {
    public final int action;
    public final WideBatchPrintActivity activity;

    public WideBatchPrintNavListener(WideBatchPrintActivity wideBatchPrintActivity, int i) {
        this.action = i;
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onClick(View view) {
        WideBatchPrintActivity activity = this.activity;
        switch (this.action) {
            case 0:
                ViewUtil.handleClick(view);
                activity.exitEditMode();
                return;
            case 2:
                // Delete asks first; the dialog's result listener removes the picture.
                ViewUtil.handleClick(view);
                activity.deleteConfirmDialog.showConfirm();
                return;
            default:
                // Code 1 has no case of its own and lands here.
                ViewUtil.handleClick(view);
                activity.closePanel();
                return;
        }
    }
}
