package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.function.Function;

/**
 * Maps one picture source (its URL or path) to a load of that picture: a single that emits the
 * bitmap, or fails when it cannot be loaded. Kind 0 is ImageLoader.loadAll's per-item load.
 */
public final class BitmapSourceMapper implements Function<Object, nj.p_2<Bitmap>> {
    public final Context context;
    public final int kind;

    public BitmapSourceMapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public nj.p_2<Bitmap> apply(Object source) {
        String url = String.valueOf(source);
        return new yj.a_2<Bitmap>((nj.s_2<Bitmap>) emitter -> ImageLoader.loadBitmap(context, url, bitmap -> {
            if (bitmap != null) {
                emitter.b(bitmap);
            } else {
                emitter.onError(new IllegalStateException("picture not loaded: " + url));
            }
        }));
    }
}
