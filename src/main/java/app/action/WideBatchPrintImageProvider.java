/*
 * Gives the image panel the selected picture's data: its edited bitmap and its current colour
 * adjustments. The edited bitmap is built from the stored bitmap and filter, then flipped and
 * turned according to the item's RotateState. Both getters need a selected item.
 */
package app.action;

import android.graphics.Bitmap;

import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.yxslib.util.ImageUtil;

import bitmaps.BitmapEffects;
import imagedata.RotateState;
import imagedata.ScanImageData;
import print.wide.WideImagePrintViewModel;

public final class WideBatchPrintImageProvider implements ImagePanelFragment.EditDataSource {
    public final WideBatchPrintActivity activity;

    public WideBatchPrintImageProvider(WideBatchPrintActivity wideBatchPrintActivity) {
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final Bitmap getOriginalBitmap() {
        // Every call returns null, so the panel gets no original bitmap from this source.
        return null;
    }

    @Override
    public final Bitmap getEditedBitmap() {
        WideImageItem item = this.activity.imageViewModel.getSelectedImage();
        ScanImageData image = item.image;
        RotateState rotate = item.rotate;
        Bitmap bitmap = BitmapEffects.applyFilters(image.bitmap, image.filter, 0, 0, 0, 0);
        float degrees = rotate.degrees;
        boolean flipHorizontal = rotate.flipHorizontal;
        // Flipping both ways is the same as turning the image by 180 degrees
        if (flipHorizontal && rotate.flipVertical) {
            degrees += 180.0F;
            // When both flips are set, they are folded into the rotation and the flags cleared: 90
            // becomes 270 with no flip. Reading the bitmap therefore changes the stored state.
            rotate.flipHorizontal = rotate.flipVertical = false;
        } else if (flipHorizontal) {
            bitmap = ImageUtil.flipHorizontal(bitmap);
        } else if (rotate.flipVertical) {
            bitmap = ImageUtil.flipVertical(bitmap);
        }
        // A rotation of 0 degrees is skipped and the filtered or flipped bitmap is returned as it
        // is. The degrees value is written back so that a folded 180 stays in the state.
        Bitmap result = degrees != 0.0F ? ImageUtil.rotate(bitmap, degrees, false) : bitmap;
        rotate.degrees = degrees;
        return result;
    }

    @Override
    public final AdjustValueEntity getAdjustValue() {
        WideImagePrintViewModel viewModel = this.activity.imageViewModel;
        AdjustValueEntity entity = new AdjustValueEntity();
        ScanImageData image = viewModel.getSelectedImage().image;
        entity.sharpen = image.sharpen;
        entity.brightness = image.brightness;
        entity.contrast = image.contrast;
        entity.saturation = image.saturation;
        return entity;
    }
}
