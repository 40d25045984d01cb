/*
 * Roll printer passing 13 and true to BaseRollPrinter that registers single-label jobs for A4,
 * Letter, A5 and B5W, reports auto-cut and pads every image by 25 mm before encoding.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.BaseRollPrinter;

public final class SingleDensePrinter extends BaseRollPrinter {
    public SingleDensePrinter(String name, String model, String version) {
        super(name, model, version, 13, true);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.A4_PORTRAIT,
                PrintSetting.PaperSize.LETTER, PrintSetting.PaperSize.A5, PrintSetting.PaperSize.B5W);
    }

    @Override
    public boolean hasAutoCut() {
        return true;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        // Math.round keeps the border a whole number of dots, for example 25 / 0.125 = 200.
        int offset = Math.round(25f / paperConfig.mmPerDot);
        bitmap = XNvUtil.addBorder(bitmap, 0, offset, 0, 0);
        byte[] res = super.toBytes(bitmap);
        // The padded bitmap is recycled once its bytes have been produced.
        bitmap.recycle();
        return res;
    }
}
