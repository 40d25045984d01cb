/*
 * Stores the scroll limits computed for an animated zoom in the view when that animation ends or
 * is cancelled, so drags and flings use the new limits from then on.
 */
package app.preview2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BoundsUpdater extends AnimatorListenerAdapter {

    public final BitmapScrollView view;

    public final int[] xRange, yRange;

    public BoundsUpdater(BitmapScrollView view, int[] xRange, int[] yRange) {
        this.view = view;

        this.xRange = xRange;
        this.yRange = yRange;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.minX = xRange[0];
        view.maxX = xRange[1];
        view.minY = yRange[0];
        view.maxY = yRange[1];
    }
}
