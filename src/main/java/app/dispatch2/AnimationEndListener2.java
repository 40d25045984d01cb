/*
 * Runs a completion action when a value animation ends, then clears the preview fragment's
 * pendingSwitch flag.
 */
package app.dispatch2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;

import tasks.ElementListTask;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {

    public final TattooPreviewFragment panel;
    public final Runnable endAction;

    public AnimationEndListener2(TattooPreviewFragment fragment, ElementListTask runn) {
        this.panel = fragment;
        this.endAction = runn;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The animated fraction is 1.0 only when the animation ran to its end. A cancelled
        // animation also reaches onAnimationEnd, but with a smaller fraction, so the action is
        // skipped then.
        if (((ValueAnimator) animator).getAnimatedFraction() == 1.0f) {
            Runnable runnable = this.endAction;
            if (runnable != null) {
                runnable.run();
            }
        }
        // The flag is cleared whether or not the action ran, so a cancelled switch does not leave
        // it set.
        this.panel.pendingSwitch = false;
    }
}
