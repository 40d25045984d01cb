/*
 * Printer on BasePrinter216 fixed to model T831 that registers single-label jobs for four paper
 * sizes, reports one page, compression and auto-cut, and pads each bitmap before encoding. toBytes
 * converts a 20 mm border to dots with paperConfig.mmPerDot, hands the padded bitmap to the
 * superclass encoder, then recycles it.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.BasePrinter216;

public final class CropLabelPrinter extends BasePrinter216 {
    public CropLabelPrinter(String name, String version) {
        super(name, "T831", version, 13);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0,
                PrintSetting.PaperSize.A4_PORTRAIT, PrintSetting.PaperSize.LETTER,
                PrintSetting.PaperSize.A5, PrintSetting.PaperSize.B5W);
    }

    @Override
    public int getPages() {
        return 1;
    }

    @Override
    public boolean needsCompression() {
        return true;
    }

    @Override
    public boolean hasAutoCut() {
        return true;
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        // Rounds 20 mm to whole dots; with mmPerDot of 0.125 that is 160.
        int offset = Math.round(20f / paperConfig.mmPerDot);
        bitmap = XNvUtil.addBorder(bitmap, 0, offset, 0, 0);
        byte[] res = super.toBytes(bitmap);
        // Recycles the bitmap returned by addBorder once its bytes exist, so it must not be used
        // afterwards.
        bitmap.recycle();
        return res;
    }
}
