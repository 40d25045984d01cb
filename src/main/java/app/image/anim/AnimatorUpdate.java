/*
 * On each animation frame, sets a StickerView's imageRatio and hRatio from the animated value and
 * asks for a new layout.
 */
package app.image.anim;

import android.animation.ValueAnimator;

import androidx.activity.l_2;

import com.landarix.image.wide.view.widget.StickerView;

public final class AnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final StickerView view;
    public final float startWidth;
    public final float startHeight;
    public final float endWidth;
    public final float endHeight;

    public AnimatorUpdate(StickerView view, float startWidth, float startHeight, float endWidth, float endHeight) {
        this.view = view;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator, such as one from ValueAnimator.ofFloat; other value
        // types throw ClassCastException.
        float value = (float) animation.getAnimatedValue();
        view.imageRatio = l_2.e(startHeight, startWidth, value, startWidth);
        view.hRatio = l_2.e(endHeight, endWidth, value, endWidth);
        // The new ratios only show after layout, which requestLayout schedules.
        view.requestLayout();
    }
}
