/*
 * Receives the bitmap loaded for a scan image, stores it, renders its filter mode, brightness,
 * contrast and sharpness onto it, has the batch print model apply the rotation, then answers true.
 */
package imageload;

import android.graphics.Bitmap;

import bitmaps.BitmapEffects;
import imagedata.RotateState;
import imagedata.ScanImageData;
import scan.batchprint.BatchPrintModel;

/** Takes a scan image loaded from its path: keeps it, renders it rotated, then answers true. */
public final class LoadedImageConsumer implements qj.d_2<Bitmap> {
    public final BatchPrintModel model;
    public final ScanImageData image;
    public final RotateState rotate;
    public final support.Consumer2 callback;

    public LoadedImageConsumer(BatchPrintModel model, ScanImageData image, RotateState rotate, support.Consumer2 callback) {
        this.model = model;
        this.image = image;
        this.rotate = rotate;
        this.callback = callback;
    }

    @Override
    public void accept(Bitmap bitmap) {
        image.bitmap = bitmap;
        // The rendering is done before rotateImage, so the model gets both bitmaps from this load;
        // original and sourceBitmap keep their earlier values.
        image.renderedBitmap = BitmapEffects.applyFilters(bitmap, null, image.filterMode, image.brightness, image.contrast, image.sharpness);
        model.rotateImage(image, rotate);
        // True is sent only after the rotation returns.
        callback.accept(Boolean.TRUE);
    }
}
