/*
 * Image renderer that fits each bitmap to Params.paperWidth before the parent turns it into print
 * bytes. Narrower images get equal borders on both sides. Wider images are drawn shifted left into
 * a new paper-width bitmap. An image of exactly paper width goes straight to the parent. The task
 * reports mode 4, and it is ready only when the parent is ready and disabled is clear.
 */
package app.printer.job;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.landarix.printsdk.util.XNvUtil;

public abstract class FixedWidthImageTask extends ImageRenderer {
    public boolean disabled;
    public Callback callback;

    public FixedWidthImageTask(String name, String model, String macAddress, float font, int channel) {
        super(name, model, macAddress, 12, font, channel, 25.0f);
    }

    @Override
    public final int getMode() {
        return 4;
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && !this.disabled;
    }

    // Pads or crops the image horizontally so it is centered on the paper width.
    @Override
    public final byte[] toPrintBytes(Bitmap bitmap) {
        Bitmap bitmap3;
        int paperWidth = Params.paperWidth;
        // Example: with paperWidth 384, a 300-pixel image gives 42 per side; a 500-pixel image
        // gives -58, so drawing at x = -58 trims 58 pixels from each side.
        int diff = (paperWidth - bitmap.getWidth()) / 2;
        if (bitmap.getWidth() < paperWidth) {
            bitmap3 = XNvUtil.addBorder(bitmap, 0, 0, diff, diff);
        } else if (bitmap.getWidth() > paperWidth) {
            Bitmap newBitmap = Bitmap.createBitmap(paperWidth, bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap, diff, 0.0f, null);
            bitmap3 = newBitmap;
        } else {
            bitmap3 = null;
        }
        if (bitmap3 != null) {
            byte[] bytes = super.toPrintBytes(bitmap3);
            // Only the temporary padded or cropped copy is recycled; the caller's bitmap is left
            // alone.
            bitmap3.recycle();
            return bytes;
        }
        return super.toPrintBytes(bitmap);
    }

    public interface Callback {
    }
}
