/*
 * Tattoo-only printer with model supplied by the caller that reports three pages and registers A4,
 * Letter, Legal and BackCanvas jobs. toBytes adds a border of 22 mm less the configured margin
 * plus a fill chosen by paper size, encodes through Width216Printer and recycles the bordered
 * bitmap.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.Width216Printer;

public final class TattooPrinter2 extends Width216Printer {
    public TattooPrinter2(String name, String model, String version) {
        super(name, model, version, 12);
        registerJobs(PrintSetting.LabelType.TATTOO, true, 0, PrintSetting.PaperSize.A4_PORTRAIT, PrintSetting.PaperSize.LETTER, PrintSetting.PaperSize.LEGAL, PrintSetting.PaperSize.BACK_CANVAS);
    }

    @Override
    public boolean isTattooMode() {
        return true;
    }

    @Override
    public int getPages() {
        return 3;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        // With marginMm 2 and mmPerDot 0.125 the offset is (22 - 2) / 0.125 = 160 dots.
        int offset = Math.round((22f - paperConfig.marginMm) / paperConfig.mmPerDot);
        // Size names are matched exactly; A4 and Letter fall through to 2360, so a 2100-row image
        // with offset 160 gets 100.
        int height = "Legal".equals(currentJob.mode.size.name) ? 2784 - offset - bitmap.getHeight() :
                "BackCanvas".equals(currentJob.mode.size.name) ? 3360 - offset - bitmap.getHeight() :
                        2360 - offset - bitmap.getHeight();
        bitmap = XNvUtil.addBorder(bitmap, offset, height, 0, 0);
        byte[] res = super.toBytes(bitmap);
        // The bordered bitmap is recycled right after encoding.
        bitmap.recycle();
        return res;
    }
}
