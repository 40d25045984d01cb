/*
 * Animator listener that runs an optional end action when an animation ends, then clears the
 * fragment's animating flag.
 */
package app.dispatch2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import tasks.ElementListTask;

public final class FragmentAnimationEndListener extends AnimatorListenerAdapter {
    public final TattooImagePanelFragment fragment;
    public final Runnable endAction;

    public FragmentAnimationEndListener(TattooImagePanelFragment fragment, ElementListTask endAction) {
        this.fragment = fragment;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The cast needs a ValueAnimator, and any other Animator subclass throws
        // ClassCastException here.
        ValueAnimator valueAnimator = (ValueAnimator) animation;
        // run the end action only when the animation finished completely
        if (valueAnimator.getAnimatedFraction() == 1.0f && endAction != null) {
            endAction.run();
        }
        // The flag is cleared whether or not the end action ran, for example after a cancelled
        // animation whose fraction stayed below 1.
        fragment.animating = false;
    }
}
