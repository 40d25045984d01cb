/*
 * Supplies the image panel with the current scan item's data: a rotated original bitmap, a rotated
 * bitmap with only the item's filter applied, and its four adjustment values. An add-image slot
 * yields null for both bitmaps.
 */
package app.scan.listener;

import android.graphics.Bitmap;

import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;

import app.imageproc.ImageFilterHelper;
import scan.batchprint.BatchPrintModel;
import imagedata.RotateState;
import imagedata.ScanImageData;

public final class ImagePanelDataSource implements ImagePanelFragment.EditDataSource {
    public final ScanEditActivity activity;

    public ImagePanelDataSource(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap getOriginalBitmap() {
        BatchPrintModel model = activity.viewModel;
        ScanImageItem item = model.currentItem();
        Bitmap bitmap;
        if (item.isAddImage) {
            bitmap = null;
        } else {
            ScanImageData image = item.image;
            RotateState rotate = item.rotate;
            // The filter source, when set, takes precedence over the base bitmap, so a crop stored
            // there shows up in the original view.
            Bitmap filterSource = image.filterSourceBitmap;
            bitmap = model.applyRotation(rotate, filterSource == null ? image.bitmap : filterSource);
        }
        return bitmap;
    }

    @Override
    public final Bitmap getEditedBitmap() {
        BatchPrintModel model = activity.viewModel;
        ScanImageItem item = model.currentItem();
        Bitmap bitmap;
        if (item.isAddImage) {
            bitmap = null;
        } else {
            ScanImageData image = item.image;
            RotateState rotate = item.rotate;
            // The four trailing arguments are passed as 0 rather than the item's own adjustment
            // values.
            bitmap = model.applyRotation(rotate, ImageFilterHelper.applyFilter(image.bitmap, image.filterId, 0, 0, 0, 0));
        }
        return bitmap;
    }

    @Override
    public final AdjustValueEntity getAdjustValue() {
        BatchPrintModel model = activity.viewModel;
        AdjustValueEntity entity = new AdjustValueEntity();
        // This getter does not check isAddImage, so the current item must carry an image.
        ScanImageData image = model.currentItem().image;
        entity.sharpen = image.sharpen;
        entity.brightness = image.brightness;
        entity.contrast = image.contrast;
        entity.saturation = image.saturation;
        return entity;
    }
}
