/*
 * Copies the zoom view's imageMatrix into its matrixValues array when an animation ends, so those
 * values hold the final matrix.
 */
package view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.landarix.basicres.view.widget.ZoomImageView;

public final class ZoomEndListener extends AnimatorListenerAdapter {
    public final ZoomImageView imageView;

    public ZoomEndListener(ZoomImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        imageView.imageMatrix.getValues(imageView.matrixValues);
    }
}
