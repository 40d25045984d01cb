// Stand-in for subsampling-scale-image-view's ImageViewState: scale, centre and orientation to
// restore when an image is set.
package com.davemorrissey.labs.subscaleview;

import android.graphics.PointF;

public class ImageViewState {
    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

}
