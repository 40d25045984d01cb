/*
 * Roll-paper printer model M04AS, device type 9, registered at construction for LABEL_ROLL jobs on
 * EIGHTEEN paper. Before encoding, a bitmap on ROLL media is padded with a border chosen by paper
 * size and by whether the device name starts with Q089. The padded copy is encoded by the parent
 * class and then recycled; with no matching case, the original bitmap is encoded unchanged.
 */
package printer.model;

import android.graphics.Bitmap;

import app.print.paper.DefaultRollPaper;
import app.print3.PrintSetting;

import com.landarix.printsdk.util.XNvUtil;

public final class M04ASPrinter extends DefaultRollPaper {
    public M04ASPrinter(String id, String name) {
        super(id, "M04AS", name);
        registerJobs(PrintSetting.LabelType.LABEL_ROLL, false, 0, PrintSetting.PaperSize.EIGHTEEN);
    }

    @Override
    public final int getDeviceType() {
        return 9;
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        Bitmap bordered = null;
        PrintSetting rect = currentJob.mode;
        // Only ROLL media is padded, so LABEL_ROLL jobs always reach the parent encoder untouched.
        if (rect.media == PrintSetting.LabelType.ROLL) {
            // devices named Q089... use their own margins per paper size
            boolean isQ089 = state.name.startsWith("Q089");
            PrintSetting.PaperSize eighty = PrintSetting.PaperSize.EIGHTY;
            PrintSetting.PaperSize fiftyThree = PrintSetting.PaperSize.FIFTY_THREE;
            PrintSetting.PaperSize size = rect.size;
            // For Q089 names the last two addBorder arguments are 4 and 14 for FIFTY_THREE, 0 and
            // 30 for EIGHTY, 0 and 24 for ONE_HUNDRED_TEN; other sizes get no border.
            if (isQ089) {
                if (size == fiftyThree) {
                    bordered = XNvUtil.addBorder(bitmap, 0, 0, 4, 14);
                } else if (size == eighty) {
                    bordered = XNvUtil.addBorder(bitmap, 0, 0, 0, 30);
                } else if (size == PrintSetting.PaperSize.ONE_HUNDRED_TEN) {
                    bordered = XNvUtil.addBorder(bitmap, 0, 0, 0, 24);
                }
            } else if (size == fiftyThree || size == eighty) {
                bordered = XNvUtil.addBorder(bitmap, 0, 0, 0, 8);
            }
        }
        // bordered stays null when no case matched above, and it is recycled only after
        // super.encodeBitmap has returned its bytes.
        if (bordered != null) {
            byte[] data = super.encodeBitmap(bordered);
            bordered.recycle();
            return data;
        }
        return super.encodeBitmap(bitmap);
    }
}
