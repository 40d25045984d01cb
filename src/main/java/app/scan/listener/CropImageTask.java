/*
 * Crops the current scan item's image as a callable and reports success as a Boolean. It renders
 * the image with its rotation, cuts out a rectangle given in fractions, and stores the result
 * either as the filter source or as a newly cached base bitmap. It then re-renders and clears the
 * rotation state. It returns false when there is no item, no image, or the crop fails.
 */
package app.scan.listener;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;

import scan.batchprint.BatchPrintModel;
import imagedata.RotateState;
import imagedata.ScanImageData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CropImageTask implements Callable {
    public final ScanEditActivity activity;
    /**
     * Fractions of the rendered bitmap's width and height, each expected to lie within 0 to 1.
     */
    public final RectF cropRect;
    public final boolean useFilterSource;

    public CropImageTask(ScanEditActivity activity, RectF cropRect, boolean useFilterSource) {
        this.activity = activity;
        this.cropRect = cropRect;
        this.useFilterSource = useFilterSource;
    }

    @Override
    public final Object call() {
        RectF rectF = cropRect;
        BatchPrintModel model = activity.viewModel;
        ArrayList<ScanImageItem> items = model.items;
        if (items != null && !items.isEmpty()) {
            ScanImageItem item = model.currentItem();
            if (item != null) {
                ScanImageData image = item.image;
                if (image != null) {
                    RotateState rotate = item.rotate;
                    boolean useFilterSource = this.useFilterSource;
                    Bitmap bitmap = model.renderWithRotation(image, rotate, true, useFilterSource);
                    try {
                        // The crop rectangle is given in fractions of the bitmap size
                        Rect rect = new Rect();
                        // Left and top round down and right and bottom round up, so partly covered
                        // pixels stay inside. On a 1000-wide bitmap, left 0.1234 gives 123 and
                        // right 0.5001 gives 501, a width of 378 pixels.
                        rect.left = (int) Math.floor(rectF.left * bitmap.getWidth());
                        rect.top = (int) Math.floor(rectF.top * bitmap.getHeight());
                        rect.right = (int) Math.ceil(rectF.right * bitmap.getWidth());
                        rect.bottom = (int) Math.ceil(rectF.bottom * bitmap.getHeight());
                        // A rectangle reaching past the bitmap makes createBitmap throw, and the
                        // catch below turns that into false.
                        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(),
                                rect.height());
                        if (cropped == null) {
                            return false;
                        }
                        if (useFilterSource) {
                            image.filterSourceBitmap = cropped;
                        } else {
                            image.path = StorageManager.saveBitmap(StorageManager.getCacheDir(), cropped);
                            image.bitmap = cropped;
                        }
                        image.renderedBitmap = model.renderImage(image);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        // Runs after success, a null crop and any exception alike, so the rotation
                        // state is cleared once a render with it has been attempted.
                        rotate.reset();
                    }
                }
            }
        }
        return false;
    }
}
