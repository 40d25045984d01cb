/*
 * When an animation ends, copies the image view's drawMatrix into its matrixValues array so the
 * stored values match the final matrix.
 */
package view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.landarix.basicres.view.widget.GestureImageView;

public final class GestureEndListener extends AnimatorListenerAdapter {
    public final GestureImageView imageView;

    public GestureEndListener(GestureImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        imageView.drawMatrix.getValues(imageView.matrixValues);
    }
}
