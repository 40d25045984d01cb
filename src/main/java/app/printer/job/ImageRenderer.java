package app.printer.job;

import android.graphics.Bitmap;
import android.util.Size;

import app.print3.PrintSetting;

/**
 * Base of the label printers whose pages are rendered to the width of the paper loaded; the
 * model's print mode goes in the page header.
 */
public abstract class ImageRenderer extends BluetoothPrinter {

    public ImageRenderer(String name, String model, String address, int widthPx, float dpi, int heightPx, float marginMm) {
        super(name, model, address, widthPx, dpi, heightPx, marginMm);
    }

    /** The model's print mode. */
    public int getMode() {
        return 0;
    }

    @Override
    public int getCommandCode() {
        return getMode();
    }

    /** One page's bytes; models fit the image to the paper first. */
    public byte[] toPrintBytes(Bitmap bitmap) {
        return super.encodeBitmap(bitmap);
    }

    @Override
    public byte[] encodeBitmap(Bitmap bitmap) {
        return toPrintBytes(bitmap);
    }

    @Override
    public void setPaperSize(PrintSetting mode) {
        super.setPaperSize(mode);
        Size size = getPaperSize(mode);
        if (size.getWidth() > 0) {
            Params.paperWidth = size.getWidth();
        }
    }

    /** The paper of the running job. */
    public static final class Params {
        /** Width of the loaded paper in dots. */
        public static int paperWidth = 384;
    }
}
