/*
 * Click handler for the free edit screen: action code 0 clears the edit view's selection and opens
 * the print preview, and any other code closes the edit panel.
 */
package app.action;

import android.view.View;

import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class WideFreeEditActionListener implements View.OnClickListener {
    public final int action;
    public final WideFreeEditActivity activity;

    public WideFreeEditActionListener(WideFreeEditActivity wideFreeEditActivity, int i) {
        this.action = i;
        this.activity = wideFreeEditActivity;
    }

    @Override
    public final void onClick(View view) {
        WideFreeEditActivity activity = this.activity;
        switch (this.action) {
            // The selection is cleared first, so no item is selected in the edit view while the
            // preview is open.
            case 0:
                ViewUtil.handleClick(view);
                ((WideFreeEditActivityBinding) activity.binding).freeEditView.clearSelection();
                activity.printPreviewDialog.enterPreview(activity);
                return;
            default:
                ViewUtil.handleClick(view);
                activity.closeEditPanel();
                return;
        }
    }
}
