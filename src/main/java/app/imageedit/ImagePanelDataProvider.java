/*
 * Supplies the image panel with edit data read from the activity's view model. getEditedBitmap
 * builds a bitmap from the current image's bitmap, the flip flags of currentRotate, the image's
 * filter and its effect level. getAdjustValue copies the four adjust values into a new entity on
 * every call.
 */
package app.imageedit;

import android.graphics.Bitmap;

import app.collage.MultiImageEditViewModel;

import bitmaps.BitmapEffects;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

import imagedata.RotateState;
import imagedata.ScanImageData;

public final class ImagePanelDataProvider implements ImagePanelFragment.EditDataSource
{
    public final MultiImageEditActivity activity;

    public ImagePanelDataProvider(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Bitmap getOriginalBitmap()
    {
        return null;
    }

    @Override
    public final Bitmap getEditedBitmap()
    {
        MultiImageEditViewModel viewModel = activity.viewModel;
        ScanImageData data = viewModel.getCurrentImage();
        RotateState state = viewModel.currentRotate;
        // Both the current image and currentRotate must be non-null here. Only the flip flags of
        // currentRotate are passed, not its angle, and the four zero arguments are fixed.
        return BitmapEffects.applyRotationAndFilters(data.bitmap, state.flipHorizontal, state.flipVertical, data.filter, 0, 0, 0, 0, data.effectLevel);
    }

    @Override
    public final AdjustValueEntity getAdjustValue()
    {
        MultiImageEditViewModel viewModel = activity.viewModel;
        AdjustValueEntity entity = new AdjustValueEntity();
        ScanImageData data = viewModel.getCurrentImage();
        entity.sharpen = data.sharpen;
        entity.brightness = data.brightness;
        entity.contrast = data.contrast;
        entity.saturation = data.saturation;
        return entity;
    }
}
