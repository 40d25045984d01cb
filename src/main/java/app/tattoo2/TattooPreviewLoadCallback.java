/*
 * Handles two results for TattooPreviewActivity, chosen by type. Type 0 stores the delivered
 * Bitmap in loadedBitmap, then calls onBitmapLoaded. Any other type reads a Boolean: true
 * continues the screen, false hides loading, shows the load-failure toast and closes the screen.
 */
package app.tattoo2;

import android.graphics.Bitmap;

import common.ToastUtil;
import com.landarix.eprinter.R;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import functional.Consumer2;

/**
 * 纹身预览页图片加载回调，根据 type 区分 Bitmap 加载和加载结果通知
 */
public final class TattooPreviewLoadCallback implements Consumer2 {

    public final int type;
    public final TattooPreviewActivity activity;

    public TattooPreviewLoadCallback(TattooPreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object data) {
        switch (type) {
            case 0:
                activity.loadedBitmap = (Bitmap) data;
                activity.onBitmapLoaded();
                break;
            default: {
                // data must be a non-null Boolean. Unboxing null in the if would throw
                // NullPointerException.
                Boolean success = (Boolean) data;
                if (success) {
                    activity.onLoadSuccess();
                } else {
                    activity.hideLoading();
                    ToastUtil.show(R.string.Key_LoadingFail);
                    activity.finish();
                }
                break;
            }
        }
    }
}
