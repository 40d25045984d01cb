/*
 * Single-page printer for A4 single-label jobs that pads short images before encoding.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.Width216Printer;

public final class PageLimitPrinter extends Width216Printer {
    public PageLimitPrinter(String name, String model, String version) {
        super(name, model, version, 12);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.A4_PORTRAIT);
    }

    @Override
    public int getPages() {
        return 1;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        // Shortfall below 2338 rows; zero or negative means the bitmap is already tall enough and
        // is encoded as is, while a height of 2000 gives 338.
        int height = 2338 - bitmap.getHeight();
        if (height > 0) {
            bitmap = XNvUtil.addBorder(bitmap, 0, height, 0, 0);
        }
        byte[] res = super.toBytes(bitmap);
        // Only the bitmap made by addBorder is recycled, never the one the caller passed in.
        if (height > 0) {
            bitmap.recycle();
        }
        return res;
    }
}
