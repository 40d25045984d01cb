/*
 * A BasePrinter216 subclass that reports isTrimmed and needsCompression as true and registers
 * SINGLE with A4 portrait, Letter, A5 and B5W. It pads each bitmap by round(25 / mmPerDot) before
 * encoding.
 */
package printer.models;

import android.graphics.Bitmap;

import app.printer.job.PrintJob;

import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import com.landarix.printsdk.util.XNvUtil;

public final class TrimmedPrinter extends BasePrinter216 {
    public TrimmedPrinter(String str, String str2, String str3) {
        super(str, str2, str3, 13.0f);
        registerJobs(LabelType.SINGLE, true, 0, PaperSize.A4_PORTRAIT, PaperSize.LETTER, PaperSize.A5, PaperSize.B5W);
    }

    @Override
    public final boolean needsCompression() {
        return true;
    }

    @Override
    public final boolean isTrimmed() {
        return true;
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        PrintJob.PaperConfig paperConfig = this.paperConfig;
        Bitmap bitmapAddBorder = XNvUtil.addBorder(bitmap, 0, Math.round(25.0f / paperConfig.mmPerDot), 0, 0);
        byte[] bArrEncodeBitmap = super.encodeBitmap(bitmapAddBorder);
        // The padded bitmap is recycled right after encoding; only the returned bytes remain.
        bitmapAddBorder.recycle();
        return bArrEncodeBitmap;
    }
}
