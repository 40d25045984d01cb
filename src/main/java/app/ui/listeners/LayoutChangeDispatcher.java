/*
 * Routes a view's layout-change callback to one of two screen-specific reactions, chosen by the
 * kind code fixed at construction, with the target cast to the type that code expects. Kind 0
 * scales a memo activity's content down so it fits inside its container. Every other kind resizes
 * a splice fragment's container from the observed view height and has its adapter rebind the first
 * and last rows.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import editor.SpliceAdapter;
import app.image.splice.SpliceModeFragment;

import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.image.databinding.SpliceModeFragmentBinding;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {

    /**
     * Selects the branch in onLayoutChange; 0 takes the memo activity path and any other value
     * falls to the splice path.
     */
    public final int kind;

    /**
     * Must be a PMemoActivity when kind is 0 and a SpliceModeFragment otherwise, or the cast in
     * onLayoutChange throws ClassCastException.
     */
    public final Object target;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: { //PMemoActivity
                PMemoActivity activity = (PMemoActivity) target;
                int defaultCode = PMemoActivity.DEFAULT_CODE;
                ((PMemoActivityBinding) activity.binding).clSelvoLia.setPivotX(((PMemoActivityBinding) activity.binding).clSelvoLia.getWidth() / 2F);
                // Ratio of container height to content height, capped at 1 so the content only
                // ever shrinks; e.g. container 600 and content 800 give 0.75, while container 900
                // gives 1. The same factor goes to both axes to keep the aspect ratio.
                float pivotY = Math.min(1, ((PMemoActivityBinding) activity.binding).flContainer.getHeight() / (float) ((PMemoActivityBinding) activity.binding).clSelvoLia.getHeight());
                ((PMemoActivityBinding) activity.binding).clSelvoLia.setScaleX(pivotY);
                ((PMemoActivityBinding) activity.binding).clSelvoLia.setScaleY(pivotY);
                break;
            }
            default: {
                SpliceModeFragment fragment = (SpliceModeFragment) target;
                int defaultMode = SpliceModeFragment.DEFAULT_MODE;
                fragment.getClass();
                float measuredHeight = v.getHeight();
                // Container height is five thirds of the observed view height, rounded; e.g. a 300
                // px view gives 500.
                int targetHeight = Math.round(measuredHeight * 5 / 3f);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((SpliceModeFragmentBinding) fragment.binding).container.getLayoutParams();
                // Layout params are replaced only when the computed height differs, so repeated
                // callbacks with an unchanged height do no relayout or rebinding.
                if (targetHeight != params.height) {
                    params.height = targetHeight;
                    ((SpliceModeFragmentBinding) fragment.binding).container.setLayoutParams(params);
                    // Head height is one third of the view height, rounded; with 300 px that is
                    // 100, so the 500 px container equals the view height plus two such heads.
                    fragment.adapter.headHeight = Math.round(measuredHeight / 3);
                    SpliceAdapter adapter = fragment.adapter;
                    // Only the first and last positions are rebound so they pick up the new
                    // headHeight; with a single item both calls target position 0.
                    adapter.notifyItemChanged(0);
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
                break;
            }
        }
    }
}
