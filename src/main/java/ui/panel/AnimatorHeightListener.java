/*
 * Update listener that copies each animated integer into the target view's bottom margin.
 * SlidingPanelFragment slides its panel this way, between minus the view height and 0.
 */
package ui.panel;

import android.animation.ValueAnimator;
import android.view.View;

import com.landarix.yxslib.util.ViewUtil;

public final class AnimatorHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final View targetView;

    public AnimatorHeightListener(View view) {
        this.targetView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int flag = SlidingPanelFragment.UNUSED_FLAG;
        // The animator must be given int values, because the animated value is cast to Integer
        // here.
        ViewUtil.setBottomMargin(((Integer) valueAnimator.getAnimatedValue()).intValue(), this.targetView);
    }
}
