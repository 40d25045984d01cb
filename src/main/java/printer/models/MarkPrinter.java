/*
 * A WifiProvisioningPrinter for MARK jobs that pads each bitmap before encoding. For A5, it also
 * writes the MARK header with byte 3 set to 1, after super.setPaperSize.
 */
package printer.models;

import android.graphics.Bitmap;

import command.ToastUtil;

import app.print3.PrintSetting;
import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;
import app.printer.job.PrintJob;
import app.printer.job.WifiProvisioningPrinter;

import com.landarix.printsdk.util.XNvUtil;

public final class MarkPrinter extends WifiProvisioningPrinter {
    public MarkPrinter(String arg8, String arg9, String arg10) {
        super(arg8, arg9, arg10);
        this.registerJobs(LabelType.MARK, true, 0, PaperSize.A4_PORTRAIT, PaperSize.LETTER, PaperSize.A5, PaperSize.B5_ALT);
    }

    @Override
    public final void setPaperSize(PrintSetting arg3) {
        super.setPaperSize(arg3);
        if(arg3.size == PaperSize.A5) {
            byte[] v3 = ToastUtil.MARK_HEADER_TEMPLATE;
            v3[3] = 1;
            this.writeBytes(v3);
        }
    }

    @Override
    public final byte[] encodeBitmap(Bitmap arg6) {
        PaperSize v0 = this.currentJob.mode.size;
        PrintJob.PaperConfig config = this.paperConfig;
        int v1;
        if(v0 != PaperSize.A5) {
            // This is half the gap between the page extent divided by mmPerDot and the bitmap's
            // extent. Example: width 210, mmPerDot 0.1 and bitmap width 1900 give (2100 − 1900) /
            // 2 = 100, truncated toward zero by the cast.
            v1 = (int)(((((float)v0.width)) / config.mmPerDot - ((float)arg6.getWidth())) / 2f);
        }
        else {
            // A5 measures height before the -90 rotation, because the rotation swaps the bitmap's
            // width and height.
            v1 = (int)(((((float)v0.height)) / config.mmPerDot - ((float)arg6.getHeight())) / 2f);
            arg6 = XNvUtil.rotate(arg6, -90, Bitmap.Config.RGB_565, false);
        }

        return super.encodeBitmap(XNvUtil.addBorder(arg6, 0, 0, 0, v1));
    }
}
