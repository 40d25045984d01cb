/*
 * An image view that rebuilds its draw matrix after a size change. It clamps the scale and either
 * centres the image on each axis or keeps it from leaving a gap. refresh hands off to resetLayout.
 */
package app.zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.landarix.basicres.view.widget.GestureImageView;

public final class ScalableImageView extends GestureImageView {

    // Re-clamps the scale and keeps the image centred or inside the bounds after a resize.
    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (getDrawable() != null) {
            computeMinScale();
            // Keeps the scale between minScale and three times minScale. For example, minScale 0.5
            // with current scale 2 gives 1.5.
            float min = Math.min(Math.max(this.minScale, this.currentScale), this.minScale * 3.0f);
            this.drawMatrix.getValues(this.matrixValues);
            // Shifts the old translation by half the size change, so the image keeps its place
            // relative to the view centre.
            float f = this.matrixValues[2] + (((float) (i - i3)) / 2.0f);
            float f2 = this.matrixValues[5] + (((float) (i2 - i4)) / 2.0f);
            float f3 = min / this.matrixValues[0];
            float f4 = (((float) i) / 2.0f) - f;
            // Moves the left edge as if the image were scaled by f3 about the view centre: f5 = f
            // + (1 - f3)(width/2 - f).
            float f5 = f + ((1.0f - f3) * f4);
            float f6 = (((float) i2) / 2.0f) - f2;
            float f7 = f2 + ((1.0f - f3) * f6);
            Drawable drawable2 = getDrawable();
            float intrinsicWidth = ((float) drawable2.getIntrinsicWidth()) * min;
            float intrinsicHeight = ((float) drawable2.getIntrinsicHeight()) * min;
            float f8 = (float) i;
            float f9 = f8 - intrinsicWidth;
            // An image narrower than the view is centred: with width 1000 and image 600 the left
            // edge is 200. A wider image has its left edge clamped between width minus image width
            // and 0, so no gap shows.
            if (intrinsicWidth <= f8) {
                f5 = f9 / 2.0f;
            } else {
                f5 = Math.min(Math.max(f5, f9), 0.0f);
            }
            float f10 = (float) i2;
            float f11 = f10 - intrinsicHeight;
            if (intrinsicHeight <= f10) {
                f7 = f11 / 2.0f;
            } else {
                f7 = Math.min(Math.max(f7, f11), 0.0f);
            }
            this.drawMatrix.setScale(min, min);
            this.drawMatrix.postTranslate(f5, f7);
            // Reads the values back so matrixValues matches the matrix that was just applied.
            this.drawMatrix.getValues(this.matrixValues);
            setImageMatrix(this.drawMatrix);
        }
    }

    public ScalableImageView(Context context) {
        super(context);
    }

    /** Fits the new picture into the view again, at the least scale. */
    public final void refresh() {
        resetLayout();
    }
}
