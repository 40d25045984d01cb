// Stand-in for the GPU image filter library's preset line-drawing (sketch) filter: dark lines
// where the brightness changes, on a white field.
package filters;

import android.graphics.Bitmap;

import gpufilter.GpuFilter;

public class In1Filter extends GpuFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h], out = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            // The larger brightness step to the right or downward neighbour, darkened threefold.
            int edge = Math.max(Math.abs(luma(px[i]) - luma(px[x + 1 < w ? i + 1 : i])),
                    Math.abs(luma(px[i]) - luma(px[y + 1 < h ? i + w : i])));
            int v = Math.max(0, 255 - 3 * edge);
            out[i] = (px[i] & 0xff000000) | v << 16 | v << 8 | v;
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int luma(int c) {
        return (((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000;
    }
}
