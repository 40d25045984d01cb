package com.landarix.printsdk.util;

import org.opencv.core.Mat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the printer SDK's native image library (libXNv over OpenCV), which the host cannot
 * load: no library is loaded; the grey conversion of the print preview, the scan crop, the line
 * draft and the adjust screen's contrast and lightness work on the Java Mat.
 */
@Implements(XNvUtil.class)
public class XNvUtilShadow {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nGrey(long matAddr) {
        int[] pixels = Mat.of(matAddr).data;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int grey = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
            pixels[i] = (c & 0xff000000) | grey << 16 | grey << 8 | grey;
        }
    }

    /** The scan's shadow removal: light, paper-like pixels become white; the rest stay. */
    @Implementation
    protected static void nRemoveBg(long matAddr) {
        int[] pixels = Mat.of(matAddr).data;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            if ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000 > 160) {
                pixels[i] = c | 0xffffff;
            }
        }
    }

    /**
     * The line draft: the grey picture colour-dodged with its blurred negative, so flat areas turn
     * white and edges dark lines; the blur radius, and so the line width, is the level (1 to 9).
     */
    @Implementation
    protected static void nLineDraft(long matAddr, int lineLevel) {
        Mat mat = Mat.of(matAddr);
        int[] pixels = mat.data;
        int[] grey = new int[pixels.length];
        int[] negative = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], a = c >>> 24;
            // Seen over white, as printed.
            int g = ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000 * a + 255 * (255 - a)) / 255;
            grey[i] = g;
            negative[i] = 255 - g;
        }
        negative = blur(blur(negative, mat.cols, mat.rows, lineLevel, 1), mat.rows, mat.cols, lineLevel, mat.cols);
        for (int i = 0; i < pixels.length; i++) {
            int d = negative[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - negative[i]));
            // Squared, for dark lines that print.
            d = d * d / 255;
            pixels[i] = (pixels[i] & 0xff000000) | d << 16 | d << 8 | d;
        }
    }

    /**
     * Contrast and lightness (each -100 to 100): each colour channel's distance from mid-grey grows
     * or shrinks by the contrast per cent, then the lightness is added to it.
     */
    @Implementation
    protected static void nSetImageContrastLightness(long matAddr, int degree, int lightness) {
        int[] pixels = Mat.of(matAddr).data;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i] & 0xff000000;
            for (int shift = 0; shift < 24; shift += 8) {
                int v = (((pixels[i] >> shift) & 0xff) - 128) * (100 + degree) / 100 + 128 + lightness;
                c |= Math.max(0, Math.min(255, v)) << shift;
            }
            pixels[i] = c;
        }
    }

    /** A box blur of radius r along lines of length n (count lines), neighbours step apart. */
    private static int[] blur(int[] in, int n, int count, int r, int step) {
        int[] out = new int[in.length];
        int lineStep = step == 1 ? n : 1;
        for (int line = 0; line < count; line++) {
            int start = line * lineStep;
            for (int k = 0; k < n; k++) {
                int sum = 0;
                for (int j = Math.max(0, k - r); j <= Math.min(n - 1, k + r); j++) {
                    sum += in[start + j * step];
                }
                out[start + k * step] = sum / (Math.min(n - 1, k + r) - Math.max(0, k - r) + 1);
            }
        }
        return out;
    }

    /**
     * The scan crop: the quadrilateral of the four corners (left-top, right-top, right-bottom,
     * left-bottom) is straightened into a rectangle as long as its longer opposite sides.
     */
    @Implementation
    protected static void nVertexTransform(long srcAddr, long dstAddr, double[] p) {
        Mat src = Mat.of(srcAddr);
        Mat dst = Mat.of(dstAddr);
        int w = (int) Math.round(Math.max(Math.hypot(p[2] - p[0], p[3] - p[1]), Math.hypot(p[4] - p[6], p[5] - p[7])));
        int h = (int) Math.round(Math.max(Math.hypot(p[6] - p[0], p[7] - p[1]), Math.hypot(p[4] - p[2], p[5] - p[3])));
        dst.create(h, w, 4);
        // The unit square onto the corners (Heckbert's projective mapping).
        double dx1 = p[2] - p[4], dx2 = p[6] - p[4], dx3 = p[0] - p[2] + p[4] - p[6];
        double dy1 = p[3] - p[5], dy2 = p[7] - p[5], dy3 = p[1] - p[3] + p[5] - p[7];
        double det = dx1 * dy2 - dx2 * dy1;
        double g = (dx3 * dy2 - dx2 * dy3) / det, k = (dx1 * dy3 - dx3 * dy1) / det;
        double a = p[2] - p[0] + g * p[2], b = p[6] - p[0] + k * p[6];
        double d = p[3] - p[1] + g * p[3], e = p[7] - p[1] + k * p[7];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double u = (x + 0.5) / w, v = (y + 0.5) / h, q = g * u + k * v + 1;
                int sx = Math.min(src.cols - 1, Math.max(0, (int) ((a * u + b * v + p[0]) / q)));
                int sy = Math.min(src.rows - 1, Math.max(0, (int) ((d * u + e * v + p[1]) / q)));
                dst.data[y * w + x] = src.data[sy * src.cols + sx];
            }
        }
    }
}
