/*
 * A BasePrinter216 subclass that asks for compression and pads each bitmap by round(25 /
 * mmPerDot). It adds Letter to the single-sheet sizes when the label starts with Q340, Q342 or
 * Q344.
 */
package printer.models;

import android.graphics.Bitmap;

import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import com.landarix.printsdk.util.XNvUtil;

public final class StripTrimPrinter extends BasePrinter216 {
    public StripTrimPrinter(String arg13, String arg14, String arg15) {
        super(arg13, arg14, arg15, 15f);
        this.registerJobs(LabelType.SINGLE, true, 0, PaperSize.A4_PORTRAIT);
    }

    @Override
    public final boolean needsCompression() {
        return true;
    }

    @Override
    public final void setModel(String arg2) {
        super.setModel(arg2);
        // Reads state.label after super.setModel has run; other labels add nothing.
        boolean v2 = this.state.label.startsWith("Q340") || this.state.label.startsWith("Q342") || this.state.label.startsWith("Q344") ? true : false;
        if(v2) {
            this.registerJobs(LabelType.SINGLE, true, 0, PaperSize.LETTER);
        }
    }

    @Override
    public final byte[] encodeBitmap(Bitmap arg4) {
        // Example: an mmPerDot of 0.1 gives a 250 border.
        arg4 = XNvUtil.addBorder(arg4, 0, Math.round(25f / this.paperConfig.mmPerDot), 0, 0);
        byte[] v0 = super.encodeBitmap(arg4);
        arg4.recycle();
        return v0;
    }
}
