/*
 * Callable that builds a Bitmap in one of two modes. Mode 0 line-drafts a mutable copy of a Bitmap
 * source, with value as the line-draft argument. Any other mode treats source as a PathModel: it
 * decodes the image at its path, sampled to the connected device's default paper size, and rotates
 * it by value degrees.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import scan.batchprint.PathModel;

import com.landarix.printsdk.util.XNvUtil;
import com.landarix.yxslib.util.ImageUtil;

import java.util.concurrent.Callable;

import app.paper.PaperTypeManager;

import app.scan.BleScanner;

public final class BitmapWorker implements Callable {
    /** Mode: 0 = line draft of a bitmap copy, otherwise load an image by path and rotate it. */
    public final int mode;
    public final Object source;
    /**
     * Line-draft argument in mode 0, rotation in degrees otherwise.
     */
    public final int value;
    public BitmapWorker(final Object source_param, final int value_param, final int mode_param) {
        mode = mode_param;
        source = source_param;
        value = value_param;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                final Bitmap sourceBitmap = (Bitmap) source;
                // lineDraft receives a mutable copy with the same config, not the caller's bitmap
                // object.
                return XNvUtil.lineDraft(value,
                        sourceBitmap.copy(sourceBitmap.getConfig(), true));
            }
            default: {
                final PathModel pathModel = (PathModel) source;
                // BleScanner.connectedDevice must be set before this mode runs.
                final Size screenSize = BleScanner.connectedDevice.getPaperSize(PaperTypeManager.getDefaultPaper());
                final String imagePath = pathModel.path;
                Bitmap bitmap = ImageUtil.decodeSampledBitmap(
                        screenSize.getWidth(), screenSize.getHeight(), imagePath);
                final int rotation = value;
                // A rotation of zero returns the decoded bitmap without creating another.
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    // The angle is negated, so a value of 90 becomes postRotate(-90); createBitmap
                    // is called with filtering on.
                    matrix.postRotate(-rotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                return bitmap;
            }
        }
    }
}
