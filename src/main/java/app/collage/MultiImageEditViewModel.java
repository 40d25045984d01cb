/*
 * Holds state shared by the multi-image editor: the images, the selected image and its rotation,
 * the EventLiveData channels, and the eventParams map that the collage and jigsaw print models
 * return. renderBitmap orients an image by a RotateState, and trackLayoutSelection writes the
 * chosen layout into eventParams.
 */
package app.collage;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.q_2;

import app.base.BaseViewModel;

import imagedata.RotateState;
import imagedata.ScanImageData;

import app.tutorial.EventLiveData;

import app.util.ToastUtil;

import bitmaps.BitmapEffects;

import com.landarix.eprinter.R;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.yxslib.util.ImageUtil;

import java.util.HashMap;
import java.util.List;

public final class MultiImageEditViewModel extends BaseViewModel
{
    public final q_2<ScanImageData> selectedImage = new q_2<>();
    public final EventLiveData<Boolean> processing = new EventLiveData<>();
    public final EventLiveData<ScanImageData> previewImage = new EventLiveData<>();
    public final EventLiveData<RotateState> rotateLive = new EventLiveData<>();
    public final EventLiveData<ScanImageData> replaceImage = new EventLiveData<>();
    public final HashMap eventParams = new HashMap<>();
    public final boolean metricUnits;
    /**
     * FreeItemPresenter sets this together with selectedImage, and both become null when the
     * selection is cleared.
     */
    public RotateState currentRotate;
    public List<ScanImageData> images;
    /** The picked pictures (Uris), kept in the saved state as "save_imageList". */
    public List imageList;

    public MultiImageEditViewModel(a0_2 savedState)
    {
        super(savedState);
        metricUnits = (Boolean) ToastUtil.getSetting(Boolean.TRUE, "unitIsMM");
    }

    /**
     * Flips, then rotates. Flipping both axes equals a 180 degree turn, so that case keeps the
     * source and adds 180 to the angle instead. For example, angle 90 with both flags becomes one
     * 270 degree rotation, and angle 180 becomes 360, which is non-zero and is still rotated.
     */
    public static Bitmap renderBitmap(ScanImageData image, RotateState rotateState)
    {
        Bitmap src = image.bitmap;
        float angle = rotateState.angle;
        Bitmap bitmap;

        // flip for horizontal & vertical
        if (rotateState.flipHorizontal && rotateState.flipVertical)
        {
            bitmap = src;
            angle += 180;
        }
        else if (rotateState.flipHorizontal)
        {
            bitmap = ImageUtil.flipHorizontal(src);
        }
        else if (rotateState.flipVertical)
        {
            bitmap = ImageUtil.flipVertical(src);
        }
        else
        {
            bitmap = src;
        }

        // rotate for angle
        if (angle != 0)
        {
            // True only when a flip produced a new bitmap, so image.bitmap itself is never passed
            // with recycle set.
            boolean recycle = bitmap != src;
            return ImageUtil.rotateBitmap(bitmap, angle, recycle);
        }
        else
        {
            return bitmap;
        }
    }

    public final Bitmap renderImage(ScanImageData image)
    {
        // Built from image.original, not image.bitmap, so the adjustments are not stacked on an
        // earlier result.
        return BitmapEffects.applyFilters(image.original, image.filter, image.sharpness, image.brightness, image.contrast, image.saturation);
    }

    public final ScanImageData getCurrentImage()
    {
        return selectedImage.d();
    }

    public final void trackLayoutSelection(int layoutId)
    {
        boolean selvoLia = MultiImageEditActivity.selvoLia;
        HashMap eventParams = this.eventParams;

        // selvoLia picks the key, "collage" or "Jigsaw". In collage mode an unlisted id leaves the
        // old value in place, while the jigsaw branch stores null for it.
        if (selvoLia)
        {
            if (layoutId == R.id.rb_template) {
                eventParams.put("collage", "Templates");
            } else if (layoutId == R.id.rb_free) {
                eventParams.put("collage", "Freestyle");
            }
        }
        else
        {
            if (layoutId == R.id.rb_template)
            {
                eventParams.put("Jigsaw", "Templates");
            }
            else if (layoutId == R.id.rb_splice)
            {
                eventParams.put("Jigsaw", "Splicing");
            }
            else if (layoutId == R.id.rb_free)
            {
                eventParams.put("Jigsaw", "Freestyle");
            }
            else
            {
                eventParams.put("Jigsaw", null);
            }
        }
    }
}
