// Stand-in for the GPU image filter library's base filter: the colour transform that a GPU
// shader would run is done here on the CPU, pixel by pixel, as a 4x5 colour matrix.
package gpufilter;

import android.graphics.Bitmap;

public class GpuFilter {
    /** Row-major 4x5 matrix over (r, g, b, a, 1), like android.graphics.ColorMatrix. */
    public final float[] matrix = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    public GpuFilter() {
    }

    public GpuFilter(float[] colorMatrix) {
        System.arraycopy(colorMatrix, 0, matrix, 0, 20);
    }

    /** Returns a new bitmap with the filter applied; the source is left as it is. */
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        float[] m = matrix;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            px[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
