/*
 * Holds an image-with-text edit and the bitmaps derived from it in a fixed pipeline. sourceBitmap
 * is decoded from the chosen path, and applyFilter makes filteredBitmap from it with the filter,
 * brightness and contrast. applyTransform then flips and rotates the filtered bitmap, or the
 * source, into rotatedBitmap. getPreviewBitmap returns the latest stage that exists, so after a
 * filter or tone change applyFilter and then applyTransform must run, and after flips and turns
 * applyTransform alone. imageText and textStyle are one object, and each stage recycles its
 * earlier output only when no earlier stage also holds it.
 */
package app.selvolia.text;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;
import bitmaps.BitmapEffects;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.yxslib.util.ImageUtil;
import gpufilter.GpuFilter;
import prefs.EventLogger;
import transform.FlipMode;

import java.util.Objects;

public final class ImageTextEditViewModel extends BaseViewModel {

    public Bitmap filteredBitmap;
    public GpuFilter filter;
    public final ImageText imageText;
    /** The same edit, under the name the postcard's layout callback reads its text size from. */
    public final ImageText textStyle;
    public Bitmap rotatedBitmap;
    public Bitmap sourceBitmap;

    public ImageTextEditViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        // A fresh edit starts at text size 10 with the typeface stored under Typeface/selectedId.
        // A restored edit rebuilds its filter from filterId and, when its image decodes, reruns
        // both stages so the preview matches.
        if (!savedStateHandle.a.containsKey("imageText")) {
            ImageText imageText2 = new ImageText();
            this.imageText = imageText2;
            imageText2.textSize = 10;
            imageText2.typefaceId = EventLogger.getValue("Typeface", "selectedId", null);
            savedStateHandle.e(imageText2, "imageText");
            this.textStyle = imageText2;
        } else {
            ImageText imageText3 = (ImageText) savedStateHandle.a.get("imageText");
            Objects.requireNonNull(imageText3);
            this.imageText = imageText3;
            this.textStyle = imageText3;
            this.filter = androidx.activity.o_2.X(imageText3.filterId);
            if (imageText3.path != null && (this.sourceBitmap = ImageUtil.decodeBitmapWithMaxSize(imageText3.path)) != null) {
                applyFilter();
                applyTransform();
            }
        }
    }

    public final Bitmap getPreviewBitmap() {
        Bitmap bitmap = this.rotatedBitmap;
        if (bitmap != null) {
            return bitmap;
        }
        Bitmap bitmap2 = this.filteredBitmap;
        if (bitmap2 != null) {
            return bitmap2;
        }
        return this.sourceBitmap;
    }

    public final void applyFilter() {
        Bitmap bitmap = this.filteredBitmap;
        // The old filtered bitmap is recycled only when it is not the source itself, since
        // recycling a shared bitmap would also break sourceBitmap.
        if (!(bitmap == null || bitmap == this.sourceBitmap)) {
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.sourceBitmap;
        GpuFilter gpuFilter = this.filter;
        ImageText imageText = this.imageText;
        this.filteredBitmap = BitmapEffects.applyFilters(bitmap2, gpuFilter, 0, imageText.brightness, imageText.contrast, 0);
    }

    public final void applyTransform() {
        Bitmap bitmap = this.rotatedBitmap;
        // Likewise, the old transformed bitmap is kept alive when it is the same object as either
        // earlier stage.
        if (!(bitmap == null || bitmap == this.filteredBitmap || bitmap == this.sourceBitmap)) {
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.filteredBitmap;
        Bitmap bitmap3 = bitmap2 != null ? bitmap2 : this.sourceBitmap;
        ImageText imageText = this.imageText;
        // Flipping on both axes equals a half turn, so that case only adds 180 degrees; for
        // example, degree 90 becomes 270. A single flip is applied before rotating.
        if (imageText.isFlipX && imageText.isFlipY) {
            this.rotatedBitmap = ImageUtil.rotateBitmap(bitmap3, imageText.degree + 180.0f, false);
        } else if (imageText.isFlipX) {
            this.rotatedBitmap = ImageUtil.rotateBitmap(ImageUtil.flipHorizontal(bitmap3), this.imageText.degree, true);
        } else if (imageText.isFlipY) {
            this.rotatedBitmap = ImageUtil.rotateBitmap(ImageUtil.flipVertical(bitmap3), this.imageText.degree, true);
        } else {
            this.rotatedBitmap = ImageUtil.rotateBitmap(bitmap3, imageText.degree, false);
        }
    }

    public final void loadImage(String str) {
        this.imageText.resetImage(str);
        this.filter = null;
        Bitmap bitmap = this.sourceBitmap;
        // The new image is decoded before the old one is recycled, and both derived bitmaps are
        // cleared. Neither stage is rerun, so the preview is the plain new source until
        // applyFilter and applyTransform are called.
        this.sourceBitmap = ImageUtil.decodeBitmapWithMaxSize(str);
        if (bitmap != null) {
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.filteredBitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
            this.filteredBitmap = null;
        }
        Bitmap bitmap3 = this.rotatedBitmap;
        if (bitmap3 != null) {
            bitmap3.recycle();
            this.rotatedBitmap = null;
        }
    }

    public final void applyEditAction(FlipMode flipMode) {
        // Ordinals 0 and 1 toggle the horizontal and vertical flip, and 2 and 3 subtract or add 90
        // degrees. degree is never wrapped, so four additions leave 360, and any other ordinal
        // only rebuilds the transform.
        int ordinal = flipMode.ordinal();
        if (ordinal == 0) {
            ImageText imageText = this.imageText;
            imageText.isFlipX = !imageText.isFlipX;
        } else if (ordinal == 1) {
            ImageText imageText2 = this.imageText;
            imageText2.isFlipY = !imageText2.isFlipY;
        } else if (ordinal == 2) {
            ImageText imageText3 = this.imageText;
            imageText3.degree -= 90.0f;
        } else if (ordinal == 3) {
            ImageText imageText4 = this.imageText;
            imageText4.degree += 90.0f;
        }
        applyTransform();
    }

    /** The picture as shown, with every edit applied. */
    public final Bitmap getBitmap() {
        return getPreviewBitmap();
    }

    /** The picture before any edit; null until one is picked. */
    public final Bitmap getImage() {
        return this.sourceBitmap;
    }

    /**
     * Returns the unedited source, like getImage.
     */
    public final Bitmap getValue() {
        return this.sourceBitmap;
    }

    public final void setFlipMode(FlipMode flipMode) {
        applyEditAction(flipMode);
    }

    /** Rebuilds the shown picture after the filter changed. */
    public final void refreshPreview() {
        applyTransform();
    }
}
