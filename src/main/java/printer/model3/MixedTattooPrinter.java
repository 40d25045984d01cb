/*
 * Printer that accepts both single-label and tattoo jobs and picks its padding by the current
 * job's media type. For single-label jobs toBytes pads the image toward 2338 rows, and only when
 * it is shorter. For tattoo jobs it adds a margin-derived offset and a size-dependent fill before
 * the superclass encoder runs. currentJob must be set before toBytes is called, since the branch
 * test itself reads it.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.Width216Printer;

public final class MixedTattooPrinter extends Width216Printer {
    public MixedTattooPrinter(String name, String model, String version) {
        super(name, model, version, 12);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.A4_PORTRAIT);
        registerJobs(PrintSetting.LabelType.TATTOO, false, 0, PrintSetting.PaperSize.A4_PORTRAIT,
                PrintSetting.PaperSize.LETTER, PrintSetting.PaperSize.LEGAL, PrintSetting.PaperSize.BACK_CANVAS);
    }

    @Override
    public boolean isTattooMode() {
        return true;
    }

    @Override
    public int getPages() {
        return 2;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        int bottomOffset;
        // Any media other than TATTOO takes this branch.
        if (currentJob.mode.media != PrintSetting.LabelType.TATTOO) {
            bottomOffset = 2338 - bitmap.getHeight();
            if (bottomOffset > 0) {
                bitmap = XNvUtil.addBorder(bitmap, 0, bottomOffset, 0, 0);
            }
            byte[] res = super.toBytes(bitmap);
            // Recycles only when addBorder ran, so this method never recycles the caller's own
            // bitmap when no padding was needed.
            if (bottomOffset > 0) {
                bitmap.recycle();
            }
            return res;
        }

        // The offset is 22 mm minus the configured margin, in dots; for example marginMm 2 and
        // mmPerDot 0.125 give 160.
        int offset = Math.round((22f - paperConfig.marginMm) / paperConfig.mmPerDot);
        // Legal uses 2784, BackCanvas 3360 and every other size 2360 as the total from which the
        // offset and the image height are subtracted; for example Letter with offset 160 and
        // height 2000 gives 200.
        bottomOffset = "Legal".equals(currentJob.mode.size.name) ? 2784 - offset - bitmap.getHeight() :
                "BackCanvas".equals(currentJob.mode.size.name) ? 3360 - offset - bitmap.getHeight() :
                        2360 - offset - bitmap.getHeight();
        bitmap = XNvUtil.addBorder(bitmap, offset, bottomOffset, 0, 0);
        byte[] res = super.toBytes(bitmap);
        bitmap.recycle();
        return res;
    }
}
