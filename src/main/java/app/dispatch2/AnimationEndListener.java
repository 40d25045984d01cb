/*
 * Animator end listener for the image panel that runs an optional end task only when the animation
 * reached its end, and always clears the fragment's animating flag afterwards.
 */
package app.dispatch2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

import tasks.DispatchTask;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final ImagePanelFragment fragment;
  public final Runnable endAction;

  public AnimationEndListener(ImagePanelFragment fragment_, DispatchTask endAction_) {
    fragment = fragment_;
    endAction = endAction_;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    final var ratio = ((ValueAnimator)animation).getAnimatedFraction();
    // A fraction under 1f, as when the animation is cancelled partway, skips the task while the
    // flag below is still cleared.
    if (ratio == 1f) {
      if (endAction != null) {
        endAction.run();
      }
    }
    fragment.animating = false;
  }
}
