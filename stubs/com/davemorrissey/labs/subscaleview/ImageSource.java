// Stand-in for subsampling-scale-image-view's ImageSource: a bitmap or a uri to show.
package com.davemorrissey.labs.subscaleview;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {
    final Bitmap bitmap;
    final Uri uri;

    private ImageSource(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap, null);
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(null, uri);
    }
}
