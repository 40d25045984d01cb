/*
 * Keeps the wide images to print, their rotate states and the selected index, and applies each
 * image's filters, flips and rotation. transformBitmap filters an item's original image.
 * applyTransform filters a copy, then flips and rotates it and writes back the rotation it used,
 * while reapplyTransform flips and rotates the current bitmap in place. processAll runs a
 * background task tied to the owner's lifecycle and reports the outcome to a callback.
 */
package print.wide;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;

import app.action2.BackgroundTaskCallable;
import base.BaseViewModel;
import app.selvolia.text.ResultCallbackAdapter;
import consumer.Consumer2;
import bitmaps.BitmapEffects;
import app.image.ErrorConsumer;
import imagedata.RotateState;
import imagedata.ScanImageData;
import lifecycle.ActivityLifecycle;
import util.ToastUtil;

import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.yxslib.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public final class WideImagePrintViewModel extends BaseViewModel {
    public ArrayList<WideImageItem> images;
    public List<RotateState> transforms;
    public int selectedIndex = 0;

    /**
     * Read once when the view model is built, with TRUE as the default, so later changes to the
     * preference are not seen here.
     */
    public final boolean useMillimeters = (Boolean) ToastUtil.getPreference(Boolean.TRUE, "unitIsMM");

    public WideImagePrintViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
    public final WideImageItem getSelectedImage() {
        if (images != null && !images.isEmpty()) {
            // selectedIndex must lie within images; it is not clamped.
            return images.get(selectedIndex);
        }
        return null;
    }

    public final Bitmap transformBitmap(ScanImageData imageData) {
        // Filter, brightness, contrast, saturation and sharpness all come from the item, so the
        // result depends only on its original image and its settings.
        return BitmapEffects.applyFilters(imageData.original,
                imageData.filter, imageData.brightness, imageData.contrast, imageData.saturation, imageData.sharpness);
    }

    @SuppressLint("CheckResult")
    public final void processAll(m_2 owner, Consumer2<Boolean> callback) {
        // images must be set before this call; an empty list starts no task and never calls the
        // callback.
        if (images.isEmpty()) return;

        // The task is bound to the owner's lifecycle, and both its error path and its result path
        // report to the same callback.
        new yj.h_2<>(new BackgroundTaskCallable(this, 3))
                .c(ActivityLifecycle.bindLifecycle(owner))
                .a(new uj.f_2<>(
                        new ErrorConsumer(26, callback), new ResultCallbackAdapter(21, callback)));
    }

    /**
     * Works on a copy, so imageData.original is never changed. Filters are skipped when
     * existingBitmapTransformed is true.
     */
    public static Bitmap applyTransform(ScanImageData imageData, RotateState rotateState, boolean existingBitmapTransformed) {
        Bitmap originalBitmap = imageData.original;
        Bitmap mutableBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        Bitmap baseBitmap = existingBitmapTransformed ? mutableBitmap : BitmapEffects.applyFilters(
                mutableBitmap, imageData.filter, imageData.brightness,
                imageData.contrast, imageData.saturation, imageData.sharpness);
        float rotation = rotateState.degrees;
        boolean flipHorizontal = rotateState.flipHorizontal;
        boolean flipVertical = rotateState.flipVertical;

        // flipping both ways equals a 180 degree rotation
        if (flipHorizontal && flipVertical) {
            // Example: degrees 90 with both flips set gives a rotation of 270, and no flipped
            // bitmap is made.
            rotation += 180.0f;
        } else if (flipHorizontal) {
            baseBitmap = ImageUtil.flipHorizontal(baseBitmap);
        } else if (flipVertical) {
            baseBitmap = ImageUtil.flipVertical(baseBitmap);
        }

        // A zero rotation skips the rotate step and returns the filtered or flipped copy as it is.
        Bitmap transformedBitmap = rotation != 0.0f ? ImageUtil.rotateBitmap(baseBitmap, rotation, false) : baseBitmap;
        // The effective rotation, including any 180 added for a double flip, is stored back in
        // rotateState.rotation.
        rotateState.rotation = rotation;

        return transformedBitmap;
    }
    /**
     * Applies the flips and rotation again onto the current bitmap, so effects build up
     * on each call.
     */
    public final void reapplyTransform(ScanImageData imageData, RotateState rotateState) {
        boolean flipHorizontal = rotateState.flipHorizontal;
        boolean flipVertical = rotateState.flipVertical;
        float rotation = rotateState.degrees;

        if (flipHorizontal && flipVertical) {
            // As in applyTransform, a double flip becomes an extra 180 degrees of rotation.
            imageData.bitmap = ImageUtil.rotateBitmap(imageData.bitmap, rotation + 180.0f, false);
        } else if (flipHorizontal) {
            imageData.bitmap = ImageUtil.rotateBitmap(
                    ImageUtil.flipHorizontal(imageData.bitmap), rotation, false);
        } else if (flipVertical) {
            imageData.bitmap = ImageUtil.rotateBitmap(
                    ImageUtil.flipVertical(imageData.bitmap), rotation, false);
        } else {
            // rotateBitmap is called even when the rotation is 0.
            imageData.bitmap = ImageUtil.rotateBitmap(imageData.bitmap, rotation, false);
        }
    }
}
