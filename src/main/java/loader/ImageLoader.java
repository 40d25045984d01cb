package loader;

import android.graphics.Bitmap;

import com.landarix.yxslib.util.ImageUtil;

import reactive.Single;
import schedulers.Schedulers;
import singles.SingleFromCallable;

/** Loads a picture from its file path on the IO scheduler. */
public final class ImageLoader {
    public Single<Bitmap> load(String path) {
        return new SingleFromCallable<Bitmap>((java.util.concurrent.Callable<Bitmap>) () -> ImageUtil.loadBitmap(path)).subscribeOn(Schedulers.IO);
    }
}
