/*
 * Routes each animation frame to one of two targets chosen by kind: kind 0 redraws a ThemeSeekBar,
 * and any other kind treats the target as a TattooPreviewFragment and sets its current panel's
 * bottom margin to the animated value.
 */
package view.widget;

import android.animation.ValueAnimator;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                ((ThemeSeekBar) target).invalidate();
                break;
            default: {
                TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                // The animator must produce Integer values here, or this cast fails.
                int value = (Integer) animator.getAnimatedValue();
                fragment.currentPanel.setBottomMargin(value);
                break;
            }
        }
    }
}
