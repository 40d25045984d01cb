/*
 * Y02S-protocol roll-label printer whose model name is passed in by the caller. It registers
 * roll-label jobs in sizes EIGHTEEN and TWENTY_EIGHT and pads roll-label bitmaps before the
 * inherited encoding.
 */
package printer.model2;

import android.graphics.Bitmap;

import com.landarix.printsdk.util.XNvUtil;

import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import protocol.ProtocolY02S;

public final class RollLabelPrinter extends ProtocolY02S
{
    public RollLabelPrinter(String addr, String sn, String version)
    {
        super(addr, sn, version);
        registerJobs(LabelType.LABEL_ROLL, false, 1, PaperSize.EIGHTEEN, PaperSize.TWENTY_EIGHT);
    }

    @Override
    public byte[] encodeBitmap(Bitmap bmp)
    {
        if (currentJob.mode.media == LabelType.LABEL_ROLL)
        {
            // The one nonzero border amount is the first ROLL job's paper width minus the bitmap
            // width plus 7, e.g. 384 - 300 + 7 = 91.
            Bitmap newBmp = XNvUtil.addBorder(bmp, 0, 0, getPaperSize(getFirstJob(LabelType.ROLL)).getWidth() - bmp.getWidth() + 7, 0);
            byte[] bytes = super.encodeBitmap(newBmp);
            newBmp.recycle();
            return bytes;
        }
        else
        {
            return super.encodeBitmap(bmp);
        }
    }
}
