/*
 * Animator listener that runs a stored action when the animation ends; SlidingPanelFragment
 * attaches one for each slide.
 */
package ui.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public AnimatorEndListener(Runnable runnable) {
        this.endAction = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A null action is allowed, in which case the end event is ignored.
        Runnable runnable = this.endAction;
        if (runnable != null) {
            runnable.run();
        }
    }
}
