/*
 * Roll-paper printer model M04S, device type 16. Unlike M04AS, it pads by paper size whatever the
 * media: the last two addBorder arguments are 4 and 14 for FIFTY_THREE, 0 and 38 for EIGHTY, and 0
 * and 24 for ONE_HUNDRED_TEN. Any other size is encoded unchanged by the parent class.
 */
package printer.model;

import android.graphics.Bitmap;

import app.print.paper.DefaultRollPaper;
import app.print3.PrintSetting;

import com.landarix.printsdk.util.XNvUtil;

public final class M04SPrinter extends DefaultRollPaper {
    public M04SPrinter(String mac, String name) {
        super(mac, "M04S", name);
    }

    @Override
    public final int getDeviceType() {
        return 16;
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        Bitmap bordered;
        PrintSetting.PaperSize paperSize = currentJob.mode.size;
        if (paperSize == PrintSetting.PaperSize.FIFTY_THREE) {
            bordered = XNvUtil.addBorder(bitmap, 0, 0, 4, 14);
        } else if (paperSize == PrintSetting.PaperSize.EIGHTY) {
            bordered = XNvUtil.addBorder(bitmap, 0, 0, 0, 38);
        } else if (paperSize == PrintSetting.PaperSize.ONE_HUNDRED_TEN) {
            bordered = XNvUtil.addBorder(bitmap, 0, 0, 0, 24);
        } else {
            return super.encodeBitmap(bitmap);
        }
        // The bordered bitmap is recycled only after its bytes have been produced.
        byte[] data = super.encodeBitmap(bordered);
        bordered.recycle();
        return data;
    }
}
