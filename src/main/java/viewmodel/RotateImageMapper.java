/*
 * Sets one scan item's rotation to a fixed angle on both its image data and its rotate state,
 * re-renders the image from its source bitmap with its current filter, brightness, contrast and
 * sharpness, hands it to the model to rotate, and emits the item as a one-element Flowable.
 */
package viewmodel;

import android.graphics.Bitmap;

import com.landarix.scan.model.entity.ScanImageItem;

import java.util.Collections;

import bitmaps.BitmapEffects;
import imagedata.RotateState;
import imagedata.ScanImageData;
import reactive.Flowable;
import scan.batchprint.BatchPrintModel;

/** Rotates one scan item to the given angle, re-rendering it with its filter and adjustments. */
public final class RotateImageMapper implements qj.e_2<Object, Object> {
    public final BatchPrintModel model;
    public final int degrees;

    public RotateImageMapper(BatchPrintModel model, int degrees) {
        this.model = model;
        this.degrees = degrees;
    }

    @Override
    public Object apply(Object o) {
        ScanImageItem item = (ScanImageItem) o;
        ScanImageData image = item.image;
        // A missing rotate state is created so both records of the angle can be set.
        if (item.rotate == null) item.rotate = new RotateState();
        image.rotate = degrees;
        item.rotate.rotate = degrees;
        Bitmap source = image.bitmap;
        // Without a source bitmap, only the angles are stored and nothing is rendered.
        if (source != null) {
            image.renderedBitmap = BitmapEffects.applyFilters(source, null, image.filterMode, image.brightness, image.contrast, image.sharpness);
            model.rotateImage(image, item.rotate);
        }
        return Flowable.fromIterable(Collections.singletonList(item));
    }
}
