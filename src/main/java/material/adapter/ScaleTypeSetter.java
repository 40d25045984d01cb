/*
 * Callback for image loads that sets a final scale type on success: mode 0 gives CENTER_CROP and
 * any other mode gives FIT_CENTER.
 */
package material.adapter;

import android.widget.ImageView;

import com.landarix.yxslib.widget.imageview.SquareImageView;

import callback.Consumer2;

// Switches the view away from the placeholder's scale type once the image has loaded.
public final class ScaleTypeSetter implements Consumer2 {
    public final int mode;
    public final ImageView imageView;

    public ScaleTypeSetter(int mode, SquareImageView imageView) {
        this.mode = mode;
        this.imageView = imageView;
    }

    /**
     * The argument must be a non-null Boolean. On false, the view keeps whatever scale type it had
     * before the load.
     */
    @Override
    public final void accept(Object isSuccess) {
        int mode = this.mode;
        ImageView iv = this.imageView;
        switch (mode) {
            case 0:
                if ((Boolean) isSuccess) iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            default:
                if ((Boolean) isSuccess) iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
    }
}
