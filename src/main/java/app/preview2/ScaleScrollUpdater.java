/*
 * Applies one animated zoom frame by frame. Scale and scroll move linearly from start to target by
 * the animator's fraction. For example, start scale 1, delta 1 and fraction 0.5 give 1.5, and the
 * scroll goes the same share of deltaX and deltaY.
 */
package app.preview2;

import android.animation.ValueAnimator;

public final class ScaleScrollUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final BitmapScrollView view;

    public final float startScale;
    public final float scaleDelta;

    public final int startX;
    public final int deltaX;

    public final int startY;
    public final int deltaY;

    public ScaleScrollUpdater(BitmapScrollView view, float startScale, float scaleDelta, int startX, int deltaX, int startY, int deltaY) {
        this.view = view;

        this.startScale = startScale;
        this.scaleDelta = scaleDelta;

        this.startX = startX;
        this.deltaX = deltaX;

        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The fraction is already eased by the animator's interpolator, so the zoom speeds up and
        // slows down rather than moving at a constant rate.
        view.scale = startScale + scaleDelta * animator.getAnimatedFraction();
        view.scrollTo((int) Math.round(startX + deltaX * animator.getAnimatedFraction()),
                (int) Math.round(startY + deltaY * animator.getAnimatedFraction()));
    }
}
