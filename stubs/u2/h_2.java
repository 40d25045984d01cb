// Stand-in for Glide's CenterCrop: scales the bitmap to cover the target size and crops the middle.
package u2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Unlike Glide's CenterCrop, takes no bitmap pool and draws into ARGB_8888 rather than the
 * source's config.
 */
public class h_2 extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        if (source.getWidth() == outWidth && source.getHeight() == outHeight) {
            return source;
        }
        float scale = Math.max((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - source.getWidth() * scale) / 2f, (outHeight - source.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
