/*
 * Cuts a loaded frame bitmap into three slices for the activity's top, center and bottom image
 * views, with a single one-pixel row in the center. topHeight and bottomHeight are in bound.width
 * units and are scaled to bitmap pixels. A null bitmap shows a loading-failure toast instead.
 */
package app.view.callback;

import android.graphics.Bitmap;

import com.landarix.eprinter.R;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import function.Consumer2;
import util.ToastUtil;

public final class DecorativeFrameBitmapListener implements Consumer2, h0.a_2 {

    public final DecorativeFrameActivity activity;
    public final Bound bound;
    public final float topHeight;
    public final float bottomHeight;

    public DecorativeFrameBitmapListener(DecorativeFrameActivity activity, Bound bound, float topHeight, float bottomHeight) {
        this.activity = activity;
        this.bound = bound;
        this.topHeight = topHeight;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public final void accept(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            // Split the frame into a top part, a one-pixel middle row and a bottom part
            float scale = (float) bitmap.getWidth() / bound.width;
            int topCrop = Math.round(topHeight * scale);
            int bottomCrop = Math.round(bottomHeight * scale);
            // createBitmap throws IllegalArgumentException for a zero height or a region past the
            // bitmap, so each crop must round to at least one row and topCrop must be below the
            // bitmap height.
            Bitmap topBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), topCrop);
            Bitmap centerBitmap = Bitmap.createBitmap(bitmap, 0, topCrop, bitmap.getWidth(), 1);
            Bitmap bottomBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - bottomCrop, bitmap.getWidth(), bottomCrop);
            activity.binding.topImageView.setImageBitmap(topBitmap);
            activity.binding.centerImageView.setImageBitmap(centerBitmap);
            activity.binding.bottomImageView.setImageBitmap(bottomBitmap);
        } else {
            ToastUtil.show(R.string.Key_LoadingFail);
        }
    }

}
