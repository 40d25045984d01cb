// Stand-in for OpenCV's org.opencv.android.Utils: copies pixels between a Bitmap and a Mat.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public final class Utils {
    private Utils() {
    }

    /** bitmapToMat(bitmap, mat, unPremultiplyAlpha): the Mat becomes a 4-channel copy. */
    public static void a(Bitmap bitmap, Mat mat, boolean unPremultiplyAlpha) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        mat.create(height, width, 4);
        bitmap.getPixels(mat.data, 0, width, 0, 0, width, height);
    }

    /** matToBitmap(mat, bitmap), arguments the other way round: the bitmap has the Mat's size. */
    public static void b(Bitmap bitmap, Mat mat) {
        if (bitmap.getWidth() != mat.cols || bitmap.getHeight() != mat.rows) {
            throw new IllegalArgumentException("Bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + " does not match Mat " + mat.cols + "x" + mat.rows);
        }
        bitmap.setPixels(mat.data, 0, mat.cols, 0, 0, mat.cols, mat.rows);
    }
}
