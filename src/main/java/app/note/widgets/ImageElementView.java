/*
 * Shows an image element in a scale image view that fills the width, wraps its height and is inset
 * by half a dp. applyFlip copies the element's flips, rotation, filter, brightness and contrast
 * onto the views. Flips become negative scales, rotation is applied to this view, and a filtered
 * copy of the original bitmap replaces the displayed one. The constructor calls it once so the
 * view starts in step with the element.
 */
package app.note.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.view.widget.ElementView;
import com.landarix.yxslib.util.ScreenUtil;

import bitmaps.BitmapEffects;
import view.widget.ScaleImageView;

@SuppressLint({"ViewConstructor"})
public final class ImageElementView extends ElementView {

    public final ScaleImageView imageView;

    public ImageElementView(Context context, int flags, ImageElement element) {
        super(context, flags, element);

        ScaleImageView scaleImageView = new ScaleImageView(context);
        this.imageView = scaleImageView;
        scaleImageView.setScaleType(1);

        int px = ScreenUtil.dpToPx(0.5f);
        scaleImageView.setPadding(px, px, px, px);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);

        addView(scaleImageView, layoutParams);
        applyFlip(true);
    }

    @Override
    public final void applyFlip(boolean quality) {
        Bitmap filteredBitmap;
        ImageElement element = (ImageElement) this.element;
        Bitmap bitmap = element.oriBitmap;
        ScaleImageView imageView = this.imageView;
        imageView.setBitmap(bitmap);

        // A flip is drawn as a scale of -1 on that axis, mirroring the image view about its
        // centre.
        float sX = element.isFlipX ? -1.0f : 1.0f;
        imageView.setScaleX(sX);

        float sY = element.isFlipY ? -1.0f : 1.0f;
        imageView.setScaleY(sY);

        // Rotation is set on the element view itself, not on the image view, so it turns the whole
        // element.
        setRotation(element.degree);

        // The filter always starts from oriBitmap, so effects do not stack across repeated calls.
        filteredBitmap = BitmapEffects.applyFilters(element.oriBitmap, element.gpuFilter, 0, element.brightness, element.contrast, 0);

        Bitmap oldBitmap = imageView.getBitmap();

        imageView.setBitmap(filteredBitmap);

        if (oldBitmap != element.oriBitmap) {
            oldBitmap.recycle();
        }
    }
}
