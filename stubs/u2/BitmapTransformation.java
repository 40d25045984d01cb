// Stand-in for Glide's BitmapTransformation: turns a loaded bitmap into one for the target size.
package u2;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    public abstract Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
