// Stand-in for Glide's FitCenter: scales the bitmap to fit inside the target size, keeping its shape.
package u2;

import android.graphics.Bitmap;

public class q_2 extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        float scale = Math.min((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        if (width == source.getWidth() && height == source.getHeight()) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
