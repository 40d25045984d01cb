/*
 * Printer fixed to model M08FS that registers A4_ALT single-label jobs, adds Letter when the model
 * name starts with Q365, and pads each image by 25 mm before encoding.
 */
package printer.model3;

import android.graphics.Bitmap;

import app.print3.PrintSetting;
import com.landarix.printsdk.util.XNvUtil;
import printer.models.BasePrinter216;

public final class SingleCropPrinter extends BasePrinter216 {
    public SingleCropPrinter(String name, String version) {
        super(name, "M08FS", version, 15);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.A4_ALT);
    }

    @Override
    public void setModel(String model) {
        super.setModel(model);
        // Reads state.name only after super.setModel has run; each call with a matching name calls
        // registerJobs for Letter again.
        if (state.name.startsWith("Q365")) {
            registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.LETTER);
        }
    }

    @Override
    public byte[] toBytes(Bitmap bitmap) {
        // 25 mm in whole dots, for example 200 at 0.125 mm per dot.
        int offset = Math.round(25f / paperConfig.mmPerDot);
        bitmap = XNvUtil.addBorder(bitmap, 0, offset, 0, 0);
        byte[] res = super.toBytes(bitmap);
        bitmap.recycle();
        return res;
    }
}
