/*
 * Maps one file path to a new ScanImageData. It takes the bitmap from BitmapCache by path, sets
 * its mode, renders the filtered bitmap and adds a thumbnail to the model. loadPaths runs it on
 * the io scheduler for each path.
 */
package scan.batchprint;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.BitmapCache;

import app.imageproc.ImageFilterHelper;
import functions.RxFunction;
import imagedata.ScanImageData;

/**
 * @brief 从路径加载图片
 */
public final class ImageFromPathMapper implements RxFunction {
    public final BatchPrintModel model;
    public final boolean useDefaultRotation;

    public ImageFromPathMapper(final BatchPrintModel model, final boolean useDefaultRotation) {
        this.model = model;
        this.useDefaultRotation = useDefaultRotation;
    }

    public final Object apply(final Object o) {
        final String path = (String) o;
        final Bitmap bitmap = BitmapCache.getBitmap(path);
        final ScanImageData scanImageData = new ScanImageData(bitmap);
        // True fixes the mode at 12; false takes the model's defaultRotation, which is also 12
        // unless something changed it.
        if (this.useDefaultRotation) {
            scanImageData.rotateMode = 12;
        } else {
            scanImageData.rotateMode = this.model.defaultRotation;
        }
        // The mode is the default filter id, which the drawing and the filter step read.
        scanImageData.filterId = scanImageData.filterType = scanImageData.rotateMode;
        scanImageData.renderedBitmap = ImageFilterHelper.applyFilterToImage(scanImageData);
        // The thumbnail comes from the unfiltered bitmap; a null bitmap makes addThumbnail throw
        // NullPointerException if nothing earlier does.
        this.model.addThumbnail(bitmap);
        return scanImageData;
    }
}
