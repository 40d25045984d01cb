/*
 * Animates an image view's zoom by rebuilding the view's own matrix on each frame from the
 * animator's fraction. It applies the interpolated scale first, then a translation moved linearly
 * from (startX, startY) by (deltaX, deltaY). kind 0 writes GestureImageView.drawMatrix and any
 * other kind writes ZoomImageView.imageMatrix, and the matrix is then pushed back with
 * setImageMatrix.
 */
package view.widget;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.basicres.view.widget.ZoomImageView;

public final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppCompatImageView view;
    public final float startScale;
    public final float endScale;
    public final float startX;
    public final float deltaX;
    public final float startY;
    public final float deltaY;
    public final int kind;

    public ZoomAnimatorListener(AppCompatImageView view, float startScale, float endScale, float startX, float deltaX, float startY, float deltaY, int kind) {
        this.kind = kind;
        this.view = view;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                GestureImageView imageView = (GestureImageView) view;
                float fraction = animator.getAnimatedFraction();
                // endScale acts as a factor on startScale: startScale 2 and endScale 1.5 give 2 at
                // fraction 0, 2.5 at 0.5 and 3 at 1.
                float scale = (endScale - 1.0F) * startScale * fraction + startScale;
                // setScale replaces the whole matrix, so a frame never depends on the one before,
                // and postTranslate then moves it in view pixels.
                imageView.drawMatrix.setScale(scale, scale);
                imageView.drawMatrix.postTranslate(deltaX * fraction + startX, deltaY * fraction + startY);
                imageView.setImageMatrix(imageView.drawMatrix);
                break;
            }
            default: {
                ZoomImageView imageView = (ZoomImageView) view;
                float fraction = animator.getAnimatedFraction();
                float scale = (endScale - 1.0F) * startScale * fraction + startScale;
                imageView.imageMatrix.setScale(scale, scale);
                imageView.imageMatrix.postTranslate(deltaX * fraction + startX, deltaY * fraction + startY);
                imageView.setImageMatrix(imageView.imageMatrix);
                break;
            }
        }
    }
}
