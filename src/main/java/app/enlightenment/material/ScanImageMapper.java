/*
 * Maps an input to a bitmap of a fixed width and height, depending on mode. Mode 0 takes a Bitmap,
 * scales it evenly to fit, and centres it on a new white ARGB_8888 canvas. Any other mode takes a
 * ScanImageItem and returns ImageUtil.fitBitmapCentered of its bitmap, or null.
 */
package app.enlightenment.material;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.ImageUtil;

import java.util.function.Function;

public final class ScanImageMapper implements Function {
    public final int mode;
    public final int width;
    public final int height;

    /**
     * The argument order is width, height, mode.
     */
    public ScanImageMapper(int width, int height, int mode) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Bitmap bitmapFitBitmapCentered = null;
        int mode = this.mode;
        int height = this.height;
        int width = this.width;
        switch (mode) {
            case 0:
                // Scale the bitmap to fit and center it on a white canvas
                Bitmap bitmap = (Bitmap) obj;
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // -1 is 0xFFFFFFFF, opaque white, so the parts the image does not cover stay
                // white.
                bitmapCreateBitmap.eraseColor(-1);
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                // The smaller ratio keeps the whole image visible. For an 800x400 source on a
                // 400x300 target the scale is min(0.5, 0.75) = 0.5, giving 400x200.
                float fMin = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                // The offset centres the scaled image; in that example it is (0, 50). Casting to
                // int drops fractional pixels.
                canvas.translate((int) ((width - (bitmap.getWidth() * fMin)) / 2.0f), (int) ((height - (bitmap.getHeight() * fMin)) / 2.0f));
                canvas.scale(fMin, fMin);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                return bitmapCreateBitmap;
            default:
                ScanImageItem scanImageItem = (ScanImageItem) obj;
                // Add-image entries and items whose bitmap is null map to null, so callers must
                // expect null elements.
                if (!scanImageItem.isAddImage && scanImageItem.image.bitmap != null) {
                    bitmapFitBitmapCentered = ImageUtil.fitBitmapCentered(scanImageItem.image.bitmap, width, height, Bitmap.Config.ARGB_8888);
                }
                return bitmapFitBitmapCentered;
        }
    }
}
