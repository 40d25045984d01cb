package com.landarix.yxslib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers: decoding files within a size, turning and mirroring, fitting into a page, and
 * drawing resources (vector ones too) into bitmaps.
 */
public final class ImageUtil {
    /** The largest side a decoded image keeps, the texture limit of most devices. */
    public static final int MAX_TEXTURE_SIZE = 4096;

    private ImageUtil() {
    }

    public static int getMaxTextureSize() {
        return MAX_TEXTURE_SIZE;
    }

    /** The power-of-two sample size that brings the image within reqWidth x reqHeight. */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** The image at path, sampled down to about reqWidth x reqHeight; null if it cannot be read. */
    public static Bitmap decodeSampledBitmap(int reqWidth, int reqHeight, String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The image at path with no side above the texture limit. */
    public static Bitmap decodeBitmapWithMaxSize(String path) {
        Bitmap bitmap = decodeSampledBitmap(MAX_TEXTURE_SIZE, MAX_TEXTURE_SIZE, path);
        if (bitmap == null) {
            return null;
        }
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= MAX_TEXTURE_SIZE) {
            return bitmap;
        }
        float scale = (float) MAX_TEXTURE_SIZE / max;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static Bitmap decodeBitmap(String path) {
        return decodeBitmapWithMaxSize(path);
    }

    public static Bitmap loadBitmap(String path) {
        return decodeBitmapWithMaxSize(path);
    }

    public static Bitmap decode(String path) {
        return decodeBitmapWithMaxSize(path);
    }

    /** The image at path, sampled for a width x height screen. */
    public static Bitmap createBitmap(int width, int height, String path) {
        return decodeSampledBitmap(width, height, path);
    }

    public static Bitmap copyBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, true);
    }

    private static Bitmap transform(Bitmap source, Matrix matrix, boolean recycle) {
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (recycle && result != source) {
            source.recycle();
        }
        return result;
    }

    /** The bitmap turned clockwise by degrees; the source is recycled when recycle is set. */
    public static Bitmap rotateBitmap(Bitmap source, float degrees, boolean recycle) {
        if (source == null) {
            return null;
        }
        if (degrees % 360f == 0f) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return transform(source, matrix, recycle);
    }

    public static Bitmap rotate(Bitmap source, float degrees, boolean recycle) {
        return rotateBitmap(source, degrees, recycle);
    }

    /** The mirror image left to right. */
    public static Bitmap flipHorizontal(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);
        return transform(source, matrix, false);
    }

    /** The mirror image top to bottom. */
    public static Bitmap flipVertical(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postScale(1f, -1f);
        return transform(source, matrix, false);
    }

    /**
     * A width x height bitmap on white with the source scaled to fit inside it, keeping its
     * proportions, in the middle.
     */
    public static Bitmap fitBitmapCentered(Bitmap source, int width, int height, Bitmap.Config config) {
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height),
                config != null ? config : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return result;
        }
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        canvas.drawBitmap(source, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** The drawable resource (vector ones too) drawn at its own size. */
    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = context.getDrawable(resId);
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The drawable resource drawn in a single colour. */
    public static Bitmap getTintedBitmap(Context context, int resId, int color) {
        Drawable drawable = context.getDrawable(resId);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap recolorBitmapFromResource(Context context, int resId, int color) {
        return getTintedBitmap(context, resId, color);
    }
}
