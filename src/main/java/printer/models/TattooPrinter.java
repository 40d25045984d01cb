/*
 * A Width216Printer subclass for TATTOO jobs that pads each bitmap so its height reaches a fixed
 * target, chosen by paper name.
 */
package printer.models;

import android.graphics.Bitmap;

import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;
import app.printer.job.PrintJob;

import com.landarix.printsdk.util.XNvUtil;

public final class TattooPrinter extends Width216Printer {
    public TattooPrinter(String arg8, String arg9, String arg10) {
        super(arg8, arg9, arg10, 12f);
        this.registerJobs(LabelType.TATTOO, true, 0, PaperSize.A4_PORTRAIT, PaperSize.LETTER, PaperSize.LEGAL, PaperSize.BACK_CANVAS);
    }

    @Override
    public final int getDeviceType() {
        return 3;
    }

    @Override
    public final boolean isTattoo() {
        return true;
    }

    @Override
    public final byte[] encodeBitmap(Bitmap arg8) {
        PrintJob.PaperConfig v0 = this.paperConfig;
        // Example: marginMm 12 and mmPerDot 0.125 give round(10 / 0.125) = 80.
        int v0_1 = Math.round((22f - v0.marginMm) / v0.mmPerDot);
        // Sizes are matched by their name string. Continuing the example, a 2000-high bitmap on
        // any page other than Legal or BackCanvas gets 2360 − 80 − 2000 = 280.
        int v1 = "Legal".equals(this.currentJob.mode.size.name) ? 2784 - v0_1 - arg8.getHeight() : "BackCanvas".equals(this.currentJob.mode.size.name) ? 3360 - v0_1 - arg8.getHeight() : 2360 - v0_1 - arg8.getHeight();
        arg8 = XNvUtil.addBorder(arg8, v0_1, v1, 0, 0);
        byte[] v0_2 = super.encodeBitmap(arg8);
        arg8.recycle();
        return v0_2;
    }
}
