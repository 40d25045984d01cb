/*
 * Tattoo-only printer fixed to model TP82 that reports three pages and auto-cut and registers A4,
 * Letter, Legal and BackCanvas jobs. toBytes computes the same margin-based offset and
 * size-dependent fill as the other tattoo printers, encodes through Width216Printer and then
 * recycles the bordered bitmap.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.Width216Printer;

public final class TattooSheetPrinter extends Width216Printer {
    public TattooSheetPrinter(String name, String version) {
        super(name, "TP82", version, 13);
        registerJobs(PrintSetting.LabelType.TATTOO, true, 0, PrintSetting.PaperSize.A4_PORTRAIT,
                PrintSetting.PaperSize.LETTER, PrintSetting.PaperSize.LEGAL, PrintSetting.PaperSize.BACK_CANVAS);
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
    public boolean hasAutoCut() {
        return true;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        int offset = Math.round((22f - paperConfig.marginMm) / paperConfig.mmPerDot);
        // BackCanvas example: offset 160 and a 3000-row image leave 200, from 3360 - 160 - 3000.
        int height = "Legal".equals(currentJob.mode.size.name) ? 2784 - offset - bitmap.getHeight() :
                "BackCanvas".equals(currentJob.mode.size.name) ? 3360 - offset - bitmap.getHeight() :
                        2360 - offset - bitmap.getHeight();
        bitmap = XNvUtil.addBorder(bitmap, offset, height, 0, 0);
        byte[] res = super.toBytes(bitmap);
        bitmap.recycle();
        return res;
    }
}
