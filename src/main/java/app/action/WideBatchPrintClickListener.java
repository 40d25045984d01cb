/*
 * Click handler for the batch print screen with three behaviours picked by the action code: going
 * back through the activity's back handling, opening the image edit panel, or closing it. Opening
 * the panel shows the panel container, hides the bottom bar and expands the image panel fragment.
 */
package app.action;

import android.view.View;

import androidx.activity.k_2;

import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class WideBatchPrintClickListener implements View.OnClickListener {
    public final int action;
    public final WideBatchPrintActivity activity;

    public WideBatchPrintClickListener(WideBatchPrintActivity wideBatchPrintActivity, int i) {
        this.action = i;
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onClick(View view) {
        WideBatchPrintActivity activity = this.activity;
        switch (this.action) {
            case 0:
                ViewUtil.handleClick(view);
                // This calls onBackPressed rather than finishing, so any registered back callback
                // gets to decide what happens.
                activity.onBackPressed();
                return;
            case 1:
                ViewUtil.handleClick(view);
                ((WideBatchPrintActivityBinding) activity.binding).panelContainer.setVisibility(View.VISIBLE);
                ((WideBatchPrintActivityBinding) activity.binding).bottomBar.setVisibility(View.GONE);
                // The view that ends the edit shows with the panel; showPanelContent hides it again.
                ((WideBatchPrintActivityBinding) activity.binding).vEditPanelClose.setVisibility(View.VISIBLE);
                activity.imagePanelFragment.expandWith(new k_2(activity, 24), true);
                return;
            // Any action code other than 0 or 1 closes the panel.
            default:
                ViewUtil.handleClick(view);
                activity.closePanel();
                return;
        }
    }
}
