/*
 * Animator listener that, on each frame, feeds the animated value and the stored start and end
 * pairs through l_2.e. The results go into the TattooItemView's imageRatio and hRatio, then a
 * layout is requested so the view applies them.
 */
package tattoo.guides;

import android.animation.ValueAnimator;

import androidx.activity.l_2;

import com.landarix.image.tattoo.widget.TattooItemView;

public final class TattooAnimationUpdater
        implements ValueAnimator.AnimatorUpdateListener {

    public final TattooItemView tattooView;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public TattooAnimationUpdater(TattooItemView view, float startX, float startY, float endX, float endY) {
        tattooView = view;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TattooItemView view = tattooView;
        // The animator must produce Float values, or this cast throws.
        float value = (Float) animation.getAnimatedValue();
        view.imageRatio = l_2.e(startY, startX, value, startX);
        view.hRatio = l_2.e(endY, endX, value, endX);
        view.requestLayout();
    }
}
