/*
 * Crops a bitmap to a rectangle given in fractions of its width and height. Before cropping, each
 * set flip flag mirrors the rectangle's edges about the centre on that axis.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.concurrent.Callable;

public final class FlipCropTask implements Callable<Bitmap> {
    public final boolean flipHorizontal;
    public final RectF rect;
    public final boolean flipVertical;
    public final Bitmap bitmap;
    public FlipCropTask(final boolean flipHorizontal_param, final RectF rect_param, final boolean flipVertical_param, final Bitmap bitmap_param) {
        flipHorizontal = flipHorizontal_param;
        rect = rect_param;
        flipVertical = flipVertical_param;
        bitmap = bitmap_param;
    }

    @Override
    public final Bitmap call() {
        final boolean hFlip = flipHorizontal, vFlip = flipVertical;
        // bounds is the same object as rect, so the caller's RectF is changed in place, and a
        // second call mirrors it back.
        RectF bounds = rect;
        if (hFlip) {
            float left = bounds.left;
            // Example: left 0.1 and right 0.4 become left 0.6 and right 0.9.
            bounds.left = 1 - bounds.right;
            bounds.right = 1 - left;
        }
        if (vFlip) {
            float top = bounds.top;
            bounds.top = 1 - bounds.bottom;
            bounds.bottom = 1 - top;
        }
        final Bitmap bitmap = this.bitmap;
        Rect srcRect = new Rect();
        // Floor and ceil widen the crop outward to whole pixels; on a width of 1000, 0.6 to 0.9
        // becomes columns 600 to 900.
        srcRect.left = (int) Math.floor(bounds.left * bitmap.getWidth());
        srcRect.top = (int) Math.floor(bounds.top * bitmap.getHeight());
        srcRect.right = (int) Math.ceil(bounds.right * bitmap.getWidth());
        srcRect.bottom = (int) Math.ceil(bounds.bottom * bitmap.getHeight());
        // The crop width is capped at the bitmap width.
        return Bitmap.createBitmap(bitmap, srcRect.left, srcRect.top,
                Math.min(srcRect.width(), bitmap.getWidth()), srcRect.height());
    }
}
