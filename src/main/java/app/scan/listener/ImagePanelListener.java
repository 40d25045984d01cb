/*
 * Reacts to edits made in the image panel on the current scan item of a ScanEditActivity. These
 * cover filters, flips and rotations, crops, size changes, generated text images and adjustment
 * values. Each handler changes the item's image data or rotation state in the activity's model,
 * re-renders, and refreshes the activity. Crops and apply-all run asynchronously behind a loading
 * indicator and are bound to the activity's lifecycle.
 */
package app.scan.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.yxslib.util.ImageUtil;

import app.imageproc.ImageFilterHelper;
import scan.batchprint.BatchPrintModel;
import viewmodel.ErrorCallbackConsumer;
import viewmodel.SuccessCallbackConsumer;
import bitmaps.BitmapEffects;
import com.landarix.yxslib.util.ScreenUtil;
import lifecycle.ActivityLifecycle;
import mapper.CropResultMapper;
import rx.Scheduler;
import rx.Single;
import rxandroid.SchedulerProvider;
import rxobserver.ConsumerPair;
import rxschedulers.SchedulerConstants;
import rxsingle.ObservableCombine;
import rxsingle.ObservableResult;
import rxsingle.ObservableSource;
import rxsingle.SubscribeOn;
import imagedata.RotateState;
import imagedata.ScanImageData;
import task.ModelTask;
import transform.FlipMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class ImagePanelListener implements ImagePanelFragment.PanelListener {
    public final ScanEditActivity activity;

    public ImagePanelListener(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFilterChanged(boolean applyToAll, FilterInfo info) {
        ScanEditActivity activity = this.activity;
        // Batch mode is recorded even when nothing is applied, and onTextChanged later reads it to
        // decide whether to keep the filter.
        activity.isBatchMode = applyToAll;
        // Applies only when applying to all, a filter was given and the panel reports one. Id 11
        // goes through the special-filter path and any other id through applyFilter.
        if (applyToAll && info != null && activity.imagePanelFragment.hasFilter) {
            int id = info.id;
            if (11 == id) {
                ScanEditActivity.applySpecialFilter(activity, id);
            } else {
                ScanEditActivity.applyFilter(activity, info);
            }
        }
    }

    @Override
    public final void onRotateChanged(FlipMode flipMode) {
        ScanEditActivity activity = this.activity;
        BatchPrintModel model = activity.viewModel;
        ScanImageItem item = model.currentItem();
        if (item != null) {
            ScanImageData image = item.image;
            if (image != null) {
                RotateState rotate = item.rotate;
                // 0: flip horizontally, 1: flip vertically, 2: rotate by -90 degrees, 3: rotate by +90 degrees
                int ordinal = flipMode.ordinal();
                // The flags toggle with XOR, so applying the same flip twice restores the image.
                if (ordinal == 0) {
                    rotate.upDown ^= true;
                } else if (ordinal == 1) {
                    rotate.leftRight ^= true;
                } else if (ordinal == 2) {
                    // Both rotations keep the angle within 0 to 360 if it starts there. For
                    // example, 0 minus 90 gives -90, stored as 270, and 270 plus 90 gives 360,
                    // stored as 0.
                    float degrees = rotate.rotate - 90.0F;
                    rotate.rotate = degrees;
                    if (degrees < 0.0F) {
                        rotate.rotate = degrees + 360.0F;
                    }
                } else if (ordinal == 3) {
                    float degrees = rotate.rotate + 90.0F;
                    rotate.rotate = degrees;
                    if (degrees >= 360.0F) {
                        rotate.rotate = degrees - 360.0F;
                    }
                }
                // Re-renders from the changed rotation. The last argument is true only for filter
                // 11, the position where CropImageTask passes its filter-source choice.
                image.renderedBitmap = model.renderWithRotation(image, rotate, false, 11 == image.filterId);
            }
        }
        activity.imagePanelFragment.dismissCallback = new PanelCloseCallback(activity);
        activity.refresh();
    }

    @Override
    public final void onFilterSelected(FilterInfo info) {
        // A null selection does nothing, not even a refresh. Unlike onFilterChanged, a filter is
        // applied here with no batch or panel checks.
        if (info == null) {
            return;
        }
        int id = info.id;
        ScanEditActivity activity = this.activity;
        if (11 == id) {
            ScanEditActivity.applySpecialFilter(activity, id);
        } else {
            ScanEditActivity.applyFilter(activity, info);
        }
    }

    @Override
    public final void onCropChanged(RectF rect) {
        ScanEditActivity activity = this.activity;
        // Only crop when the rectangle differs from the full image
        if (rect != null && (rect.left != 0.0F || rect.top != 0.0F || rect.right != 1.0F || rect.bottom != 1.0F)) {
            // For example, 0, 0, 1, 0.5 passes the check and crops to the top half, while 0, 0, 1,
            // 1 skips straight to the refresh.
            activity.showLoading();
            // Passing false makes the task replace the item's base bitmap and cached file rather
            // than its filter source.
            CropImageTask task = new CropImageTask(activity, rect, false);
            // The crop task is subscribed on the IO scheduler and its result passes through
            // CropResultMapper. It is then paired with the main-thread scheduler before being
            // bound to the activity's lifecycle.
            SubscribeOn source = new ObservableSource<>(task).subscribeOn(SchedulerConstants.IO);
            CropResultMapper mapper = new CropResultMapper(activity, rect, 7);
            ObservableCombine combined = new ObservableCombine<>(source, mapper);
            Scheduler mainThread = SchedulerProvider.mainThread();
            Single single = new ObservableResult<>(combined, mainThread).convert(ActivityLifecycle.bindTo(activity));
            CropResultConsumer onSuccess = new CropResultConsumer(activity);
            ScanEditActionConsumer onError = new ScanEditActionConsumer(activity, 2);
            single.subscribe(new ConsumerPair<>(onSuccess, onError));
            activity.imagePanelFragment.dismissCallback = new PanelCloseCallback(activity);
        }
        // Runs right away, without waiting for the asynchronous crop; the crop's result goes to
        // its own consumers.
        activity.refresh();
    }

    @Override
    public final void onPanelClosed() {
        activity.refresh();
    }

    @Override
    public final void onSizeChanged(Pair<String, String> pair) {
        // The pair holds two BitmapCache keys: the first names the new base bitmap and the second
        // the new rendered bitmap. The current item must exist and carry an image.
        Bitmap bitmap = BitmapCache.get(pair.first);
        Bitmap resultBitmap = BitmapCache.get(pair.second);
        ScanEditActivity activity = this.activity;
        activity.viewModel.currentItem().image.bitmap = bitmap;
        activity.viewModel.currentItem().image.renderedBitmap = resultBitmap;
        activity.refresh();
    }

    @Override
    public final void onTextChanged(String content) {
        // Empty or null text returns at once without touching the item or refreshing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ScanEditActivity activity = this.activity;
        BatchPrintModel model = activity.viewModel;
        boolean applyToAll = activity.isBatchMode;
        ScanImageItem item = model.currentItem();
        if (item != null && item.image != null) {
            Size size = new Size(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight());
            // The text is drawn into a bitmap the size of the screen, which becomes the item's new
            // base bitmap.
            Bitmap bitmap = ImageUtil.createBitmap(size.getWidth(), size.getHeight(), content);
            int index = model.currentIndex;
            // Thumbnail at 30% of the generated bitmap
            Matrix matrix = new Matrix();
            // For example, a 1080 by 2400 screen bitmap gives a 324 by 720 thumbnail.
            matrix.postScale(0.3F, 0.3F);
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.PNG, 30, stream);
            byte[] bytes = stream.toByteArray();
            Bitmap thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Replaces the thumbnail at the current index, so the thumbnail list must already have
            // an entry there; otherwise set throws.
            model.thumbnails.set(index, thumbnail);
            // A fresh RotateState clears earlier flips and rotations for the generated bitmap.
            RotateState rotate = item.rotate = new RotateState();
            ScanImageData image = item.image;
            image.bitmap = bitmap;
            // Outside batch mode the filter is reset to 0; in batch mode the current filter is
            // kept for the render below.
            if (!applyToAll) {
                image.filterId = 0;
            }
            image.renderedBitmap = model.renderWithRotation(image, rotate, false, 11 == image.filterId);
        }
        // Runs even when there was no item or image, so the adapter redraws the current slot
        // either way.
        activity.adapter.notifyItemChanged(activity.viewModel.currentIndex);
        ScanImageItem current = activity.viewModel.currentItem();
        if (current != null) {
            ScanImageData image = current.image;
            if (image != null) {
                activity.imagePanelFragment.applyColorAdjust(image.filterId, image.brightness, image.contrast);
            }
        }
        activity.refresh();
        activity.updateBitmap();
    }

    /**
     * Shows the loading indicator and runs a ModelTask with mode 7 over a new empty list. The
     * success and error consumers are both built around a ScanEditBatchConsumer in mode 1, whose
     * accept hides loading and refreshes on a true result.
     */
    public final void onApplyAll() {
        ScanEditActivity activity = this.activity;
        activity.showLoading();
        BatchPrintModel model = activity.viewModel;
        ScanEditBatchConsumer callback = new ScanEditBatchConsumer(activity, 1);
        ArrayList list = new ArrayList<>();
        ModelTask task = new ModelTask(model, list, 7);
        Single single = new ObservableSource<>(task).convert(ActivityLifecycle.bindTo(activity));
        SuccessCallbackConsumer onSuccess = new SuccessCallbackConsumer(3, callback);
        ErrorCallbackConsumer onError = new ErrorCallbackConsumer(5, callback);
        single.subscribe(new ConsumerPair<>(onSuccess, onError));
    }

    @Override
    public final void onAdjustChanged(AdjustValueEntity entity) {
        ScanEditActivity activity = this.activity;
        BatchPrintModel model = activity.viewModel;
        ScanImageItem item = model.currentItem();
        if (item != null) {
            ScanImageData image = item.image;
            int sharpen = entity.sharpen;
            // Re-renders only when at least one of the four values differs from what the image
            // holds. An unchanged entity leaves the bitmaps alone but still refreshes below. The
            // item's image must be non-null.
            if (image.sharpen != sharpen || image.brightness != entity.brightness || image.contrast != entity.contrast
                    || image.saturation != entity.saturation) {
                RotateState rotate = item.rotate;
                image.sharpen = sharpen;
                int brightness = image.brightness = entity.brightness;
                int contrast = image.contrast = entity.contrast;
                int saturation = image.saturation = entity.saturation;
                // Filter 11 builds the rendered bitmap from the filter source with the new values.
                // Other filters go through applyFilterToImage on the updated image.
                if (11 == image.filterId) {
                    image.renderedBitmap = BitmapEffects.applyFilters(image.filterSourceBitmap, null, sharpen, brightness,
                            contrast, saturation);
                } else {
                    image.renderedBitmap = ImageFilterHelper.applyFilterToImage(image);
                }
                model.rotateImage(image, rotate);
            }
        }
        activity.imagePanelFragment.dismissCallback = new PanelCloseCallback(activity);
        activity.refresh();
    }
}
