package work;

import android.graphics.Bitmap;

import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.concurrent.Callable;

import app.template.ImagePathViewModel;

/**
 * Background work handed to a callable source; the kind picks what it computes.
 * Kind 9: the business card crop screen's picture, decoded from the path its view model holds,
 * sampled down to the screen size.
 */
public final class CallableTask implements Callable<Object> {

    public final Object target;
    public final int kind;

    public CallableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 9: {
                String path = ((ImagePathViewModel) target).imagePath;
                Bitmap bitmap = ImageUtil.decodeSampledBitmap(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight(), path);
                if (bitmap == null) {
                    throw new IllegalStateException("cannot decode " + path);
                }
                return bitmap;
            }
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
