/*
 * Resizes an element view's width on every animation frame.
 */
package app.note.widgets;

import android.animation.ValueAnimator;

import com.landarix.note.view.widget.ElementView;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ElementView view;
    public final float startValue;
    public final float scale;

    public ScaleAnimatorListener(ElementView elementView, float f10, float scale) {
        super();
        this.view = elementView;
        this.startValue = f10;
        this.scale = scale;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ElementView view = this.view;
        view.getClass();
        // The width is round((fraction * startValue + 1) * scale). With startValue 0.5 and scale
        // 200, it grows from 200 at fraction 0 to 300 at fraction 1.
        int newWidth = Math.round(((valueAnimator.getAnimatedFraction() * this.startValue) + 1f) * this.scale);
        view.resizeWidth(newWidth);
    }
}
