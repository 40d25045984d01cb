/*
 * Applies edits made in the image panel to the picture currently selected on the batch print
 * screen. Rotation and flips update the item's RotateState and rebuild the bitmap from it. Filter
 * and colour changes store the new values on the ScanImageData, rebuild the bitmap with
 * transformBitmap and then pass the item's RotateState to reapplyTransform. Cropping runs a
 * lifecycle-bound background task whose outcome goes to an ImageSaveCallback. When no item is
 * selected the image is left as it is, but the rotate, filter and adjust handlers still refresh
 * the selected item and call onImageEdited.
 */
package app.action;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.activity.o_2;

import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

import async.TaskSource;
import app.image.BitmapResultListener;
import app.image.ErrorConsumer;
import app.ui.listeners.ResultDispatcher;
import imagedata.RotateState;
import imagedata.ScanImageData;
import lifecycle.ActivityLifecycle;
import observer.ConsumerPair;
import transform.FlipMode;
import stream.TaskStream;
import app.selvolia.text.BitmapTaskCallable;
import print.wide.ImageSaveCallback;
import print.wide.WideImagePrintViewModel;

import java.util.ArrayList;

public final class WideBatchPrintEditCallback implements ImagePanelFragment.PanelListener {
    public final WideBatchPrintActivity activity;

    public WideBatchPrintEditCallback(WideBatchPrintActivity wideBatchPrintActivity) {
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onRotateChanged(FlipMode flipMode) {
        WideBatchPrintActivity activity = this.activity;
        WideImageItem item = activity.imageViewModel.getSelectedImage();
        if (item != null) {
            ScanImageData image = item.image;
            RotateState rotate = item.rotate;
            // The FlipMode ordinal picks the edit: 0 toggles the horizontal flip, 1 the vertical
            // flip, 2 turns by -90 degrees and 3 by +90. Any other ordinal changes nothing, but
            // the bitmap is still rebuilt.
            int ordinal = flipMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // Degrees are kept in 0 to under 360; for example 270 + 90 gives 360,
                            // which wraps to 0.
                            float degrees = rotate.degrees + 90.0F;
                            rotate.degrees = degrees;
                            if (degrees >= 360.0F) {
                                rotate.degrees = degrees - 360.0F;
                            }
                        }
                    } else {
                        // Turning back from 0 gives -90, which wraps to 270.
                        float degrees = rotate.degrees - 90.0F;
                        rotate.degrees = degrees;
                        if (degrees < 0.0F) {
                            rotate.degrees = degrees + 360.0F;
                        }
                    }
                } else {
                    // XOR with true toggles the flag, so two vertical flips cancel each other out.
                    rotate.flipVertical ^= true;
                }
            } else {
                rotate.flipHorizontal ^= true;
            }
            image.bitmap = WideImagePrintViewModel.applyTransform(image, rotate, false);
        }
        activity.refreshSelectedItem();
        activity.onImageEdited();
    }

    @Override
    public final void onFilterSelected(FilterInfo filterInfo) {
        WideBatchPrintActivity activity = this.activity;
        WideImagePrintViewModel viewModel = activity.imageViewModel;
        WideImageItem item = viewModel.getSelectedImage();
        if (item != null) {
            ScanImageData image = item.image;
            int filterId = image.filterId;
            int id = filterInfo.id;
            // Picking the filter that is already applied skips the rebuild.
            if (filterId != id) {
                image.filterId = id;
                image.filter = o_2.X(id);
                RotateState rotate = item.rotate;
                // The bitmap is rebuilt from the image's stored settings before the item's rotate
                // state is handed to reapplyTransform.
                image.bitmap = viewModel.transformBitmap(image);
                viewModel.reapplyTransform(image, rotate);
            }
        }
        activity.refreshSelectedItem();
        activity.onImageEdited();
    }

    /**
     * A null rectangle or the full (0,0,1,1) rectangle returns at once, with no loading view, no
     * task and no onImageEdited call.
     */
    @Override
    public final void onCropChanged(RectF rectF) {
        // A full-size crop rectangle means nothing was cropped
        if (rectF != null && (rectF.left != 0.0F || rectF.top != 0.0F || rectF.right != 1.0F || rectF.bottom != 1.0F)) {
            WideBatchPrintActivity activity = this.activity;
            // If the view model has no images or no item is selected, no task starts, yet
            // onImageEdited is still called.
            activity.showLoading();
            WideImagePrintViewModel viewModel = activity.imageViewModel;
            ResultDispatcher callback = new ResultDispatcher(activity, 11);
            ArrayList<WideImageItem> items = viewModel.images;
            if (items != null && !items.isEmpty()) {
                WideImageItem item = viewModel.getSelectedImage();
                if (item != null) {
                    ScanImageData image = item.image;
                    RotateState rotate = item.rotate;
                    // The crop task receives the bitmap from applyTransform with true as its last
                    // argument, where the rotate path passes false.
                    Bitmap bitmap = WideImagePrintViewModel.applyTransform(image, rotate, true);
                    ImageSaveCallback saveCallback = new ImageSaveCallback(viewModel, image, callback, rotate);
                    BitmapTaskCallable task = new BitmapTaskCallable(rectF, bitmap, 4);
                    // The task source is bound to the activity lifecycle before subscribing.
                    // Errors go to the ErrorConsumer and results to the BitmapResultListener, and
                    // both wrap the same ImageSaveCallback.
                    TaskStream stream = new TaskSource<>(task).compose(ActivityLifecycle.bind(activity));
                    ErrorConsumer errorConsumer = new ErrorConsumer(18, saveCallback);
                    BitmapResultListener resultListener = new BitmapResultListener(28, saveCallback);
                    stream.subscribeObserver(new ConsumerPair<>(errorConsumer, resultListener));
                }
            }
            activity.onImageEdited();
        }
    }

    @Override
    public final void onAdjustChanged(AdjustValueEntity adjustValueEntity) {
        WideBatchPrintActivity activity = this.activity;
        WideImagePrintViewModel viewModel = activity.imageViewModel;
        WideImageItem item = viewModel.getSelectedImage();
        if (item != null) {
            ScanImageData image = item.image;
            int currentSharpen = image.sharpen;
            int sharpen = adjustValueEntity.sharpen;
            // The bitmap is rebuilt only when at least one of sharpen, brightness, contrast or
            // saturation differs from the stored value.
            if (currentSharpen != sharpen || image.brightness != adjustValueEntity.brightness || image.contrast != adjustValueEntity.contrast
                    || image.saturation != adjustValueEntity.saturation) {
                RotateState rotate = item.rotate;
                image.sharpen = sharpen;
                image.brightness = adjustValueEntity.brightness;
                image.contrast = adjustValueEntity.contrast;
                image.saturation = adjustValueEntity.saturation;
                image.bitmap = viewModel.transformBitmap(image);
                viewModel.reapplyTransform(image, rotate);
            }
        }
        activity.refreshSelectedItem();
        activity.onImageEdited();
    }
}
