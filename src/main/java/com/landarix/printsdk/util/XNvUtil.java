/*
 * Wraps native image routines built on OpenCV. Each public method passes an Android Bitmap and a
 * new Mat to Utils.a, hands the Mat's a field to one native routine as its matAddr argument, then
 * passes a new Bitmap and a Mat to Utils.b and returns that Bitmap. toNvBytes and toBytes16Level
 * return byte arrays instead of bitmaps, and compress applies LZO compression to any byte array.
 * The static block must finish before any native method runs, which class initialization ensures
 * on first use.
 */
package com.landarix.printsdk.util;

import android.graphics.Bitmap;
import android.graphics.Point;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public class XNvUtil {

    static {
        System.loadLibrary("opencv_java4");
        System.loadLibrary("XNv");
        nInit();
    }

    private static native void nInit();

    public static final int DEFAULT_MODE = 0;


    /**
     * Arguments reach nMat2Nv by position: nSaveFormat becomes mode, nHeadType becomes
     * printerWidth, printerType becomes lineTransferAs and isEncode becomes isFlip, while isLZO is
     * fixed to false and minimumLine to 4096 (1024 * 4).
     */
    public static byte[] toNvBytes(Bitmap bitmap, int nSaveFormat, int nHeadType, int printerType, boolean isEncode) {
        Mat mat = new Mat();
        Utils.a(bitmap, mat, false);
        byte[] bytes = nMat2Nv(mat.a, nSaveFormat, nHeadType, printerType, isEncode, false, 1024 * 4);
        return bytes;
    }

    /**
     * Same Bitmap-to-Mat step as toNvBytes, but the Mat goes to nMat2Bytes16Level with no further
     * options.
     */
    public static byte[] toBytes16Level(Bitmap bitmap) {
        Mat mat = new Mat();
        Utils.a(bitmap, mat, false);
        return nMat2Bytes16Level(mat.a);
    }

    public static byte[] compress(byte[] data) {
        return minilzoCompress(data);
    }

    private static native byte[] nMat2Nv(long matAddr, int mode, int printerWidth, int lineTransferAs, boolean isFlip, boolean isLZO, int minimumLine);

    private static native byte[] nMat2Bytes16Level(long matAddr);

    private static native byte[] minilzoCompress(byte[] data);

    public static Bitmap rotate(Bitmap bitmapSrc, int angle, Bitmap.Config config, boolean needRecycle) {
        // Normalizes the angle: negatives gain 360 until they are non-negative, and values above
        // 360 are reduced modulo 360, so -450 becomes 270 and 450 becomes 90.
        if (angle < 0) {
            while (angle < 0) {
                angle += 360;
            }
        } else if (angle > 360) {
            angle %= 360;
        }

        // Round to the nearest multiple of 90 degrees
        int angle2 = angle % 90;
        // A remainder of exactly 45 rounds up: 100 leaves 10 and becomes 90, 135 leaves 45 and
        // becomes 180, and 20 becomes 0.
        if (angle2 < 45) {
            angle -= angle2;
        } else {
            angle += (90 - angle2);
        }

        // A rounded angle of 0 returns the source bitmap itself, skipping the recycle even when
        // needRecycle is true.
        if (angle == 0) {
            return bitmapSrc;
        }

        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        if (needRecycle) {
            bitmapSrc.recycle();
        }

        Mat matDst = new Mat();
        nRotate(matSrc.a, matDst.a, angle);

        // The output is sized from matDst after nRotate, with b() as the width and c() as the
        // height, so any size change made by nRotate carries into the bitmap.
        Bitmap bitmapDst = Bitmap.createBitmap(matDst.b(), matDst.c(), config);
        Utils.b(bitmapDst, matDst);
        return bitmapDst;
    }

    private native static void nRotate(long matAddrSrc, long matAddrDst, int angle);

    public static Bitmap addBorder(Bitmap bitmapSrc, int top, int bottom, int left, int right) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        // nAddBorder receives only the source Mat, so the result is read back from matSrc, whose
        // b() and c() after the call give the width and height of an RGB_565 bitmap.
        nAddBorder(matSrc.a, top, bottom, left, right);
        Bitmap bitmapDst = Bitmap.createBitmap(matSrc.b(), matSrc.c(), Bitmap.Config.RGB_565);
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nAddBorder(long matAddr, int top, int bottom, int left, int right);

    public static Bitmap removeBackground(Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        // Works on matSrc alone like addBorder, but the result is ARGB_8888.
        nRemoveBg(matSrc.a);
        Bitmap bitmapDst = Bitmap.createBitmap(matSrc.b(), matSrc.c(), Bitmap.Config.ARGB_8888);
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nRemoveBg(long matAddr);

    public static Bitmap resizeWidth(Bitmap bitmapSrc, int widthDst) {
        // When the width already matches, the source bitmap is returned as is with no native call;
        // otherwise a new RGB_565 bitmap is sized from matDst.
        if (widthDst != bitmapSrc.getWidth()) {
            Mat matSrc = new Mat();
            Utils.a(bitmapSrc, matSrc, false);
            Mat matDst = new Mat();
            nResizex(matSrc.a, matDst.a, widthDst);
            Bitmap bitmapDst = Bitmap.createBitmap(matDst.b(), matDst.c(), Bitmap.Config.RGB_565);
            Utils.b(bitmapDst, matDst);
            bitmapSrc = bitmapDst;
        }
        return bitmapSrc;
    }

    private static native void nResizex(long matAddrSrc, long matAddrDst, int widthDst);

    public static Bitmap toGrayscale(Bitmap bitmapSrc, final Bitmap.Config config, boolean needRecycle) {
        Mat mat = new Mat();
        Utils.a(bitmapSrc, mat, false);
        if (needRecycle) {
            bitmapSrc.recycle();
        }

        nGrey(mat.a);

        // The result keeps the source bitmap's width and height, in the config the caller chose.
        Bitmap bitmap = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), config);
        Utils.b(bitmap, mat);
        return bitmap;
    }

    private native static void nGrey(long matAddr);

    public static Bitmap setSaturation(int saturation, Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        nSaturation(matSrc.a, saturation);
        Bitmap bitmapDst;
        // The config is picked after nSaturation has run: RGB_565 when matSrc.a() returns 3,
        // ARGB_8888 otherwise, at the source's width and height.
        if (matSrc.a() == 3) {
            bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.RGB_565);
        } else {
            bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nSaturation(long matAddrSrc, int saturation);

    public static Bitmap lineDraft(int lineLevel, Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        // lineLevel is clamped to 1 through 9 before the native call, so 0 becomes 1 and 12
        // becomes 9.
        if (lineLevel < 1) {
            lineLevel = 1;
        } else if (lineLevel > 9) {
            lineLevel = 9;
        }
        nLineDraft(matSrc.a, lineLevel);
        Bitmap bitmapDst = Bitmap.createBitmap(matSrc.b(), matSrc.c(), Bitmap.Config.ARGB_8888);
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nLineDraft(long matAddr, int lineLevel);

    public static Bitmap lineEnhance(Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        nLineEnhance(matSrc.a);
        // Unlike lineDraft, the result is sized from the source bitmap and is always RGB_565.
        Bitmap bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.RGB_565);
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nLineEnhance(long matAddr);

    public static Bitmap setImageUSMSharp(int value, Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        nSetImageUSMSharp(matSrc.a, value);
        Bitmap bitmapDst;
        // Same config choice as setSaturation, made after nSetImageUSMSharp has run on matSrc.
        if (matSrc.a() == 3) {
            bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.RGB_565);
        } else {
            bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nSetImageUSMSharp(long matAddr, int value);

    public static Bitmap sharpen(Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        nSharpen(matSrc.a);
        Bitmap bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.ARGB_8888);
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }
    private native static void nSharpen(long matAddr);

    public static Bitmap setImageContrastLightness(int degree, int lightness, Bitmap bitmapSrc) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        nSetImageContrastLightness(matSrc.a, degree, lightness);
        Bitmap bitmapDst;
        if (matSrc.a() == 3) {
            bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.RGB_565);
        } else {
            bitmapDst = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Utils.b(bitmapDst, matSrc);
        return bitmapDst;
    }

    private native static void nSetImageContrastLightness(long matAddr, int degree, int lightness);

    /** The perspective crop under the name the scan crop reads it by. */
    public static Bitmap vertexTransform(Bitmap bitmapSrc, Point[] points) {
        return setVertexTrans(bitmapSrc, points);
    }

    public static Bitmap setVertexTrans(Bitmap bitmapSrc, Point[] points) {
        Mat matSrc = new Mat();
        Utils.a(bitmapSrc, matSrc, false);
        Mat matDst = new Mat();
        // Flattens the points into x, y pairs, so four corners give eight doubles ordered x0, y0,
        // x1, y1 and so on; no separate count is passed to the native side.
        double pointMat[] = new double[points.length * 2];
        for(int i=0; i<points.length; i++) {
            pointMat[2*i] = points[i].x;
            pointMat[2*i+1] = points[i].y;
        }
        nVertexTransform(matSrc.a, matDst.a, pointMat);
        // The output size comes from matDst after nVertexTransform, not from the source bitmap.
        Bitmap bitmapDst = Bitmap.createBitmap(matDst.b(), matDst.c(), Bitmap.Config.ARGB_8888);
        Utils.b(bitmapDst, matDst);
        return bitmapDst;
    }

    private native static void nVertexTransform(long matAddrSrc, long matDst, double[] points);
}
