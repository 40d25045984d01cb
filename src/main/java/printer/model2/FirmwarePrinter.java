/*
 * Y02S-protocol printer named "M02S" that registers roll-label jobs in sizes EIGHTEEN and
 * TWENTY_EIGHT, accepts firmware from version 1.0.2 up, and pads roll-label bitmaps before the
 * inherited encoding.
 */
package printer.model2;

import android.graphics.Bitmap;

import com.landarix.printsdk.util.XNvUtil;

import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import protocol.ProtocolY02S;

public final class FirmwarePrinter extends ProtocolY02S
{
    public FirmwarePrinter(String addr, String version)
    {
        super(addr, "M02S", version);
        registerJobs(LabelType.LABEL_ROLL, false, 1, PaperSize.EIGHTEEN, PaperSize.TWENTY_EIGHT);
    }

    @Override
    public boolean isFirmwareSupported()
    {
        // A reserved value of 1 in the printer state accepts the firmware without parsing the
        // version.
        if (state.reserved == 1)
            return true;

        // Version "x.y.z" is encoded as x * 10000 + y * 100 + z; 1.0.2 is the minimum
        String[] sv = state.code.split("\\.");
        // Needs at least three dot-separated numeric parts; fewer or non-numeric parts are
        // refused.
        if (sv.length < 3)
            return false;
        int major, minor, patch;
        try
        {
            major = Integer.parseInt(sv[0]);
            minor = Integer.parseInt(sv[1]);
            patch = Integer.parseInt(sv[2]);
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        int code = major * 10000 + minor * 100 + patch;
        return code >= 10002;
    }

    @Override
    public byte[] encodeBitmap(Bitmap bmp)
    {
        if (currentJob.mode.media == LabelType.LABEL_ROLL)
        {
            // The one nonzero border amount is the first ROLL job's paper width minus the bitmap
            // width plus 12, e.g. 384 - 300 + 12 = 96.
            Bitmap newBmp = XNvUtil.addBorder(bmp, 0, 0, getPaperSize(getFirstJob(LabelType.ROLL)).getWidth() - bmp.getWidth() + 12, 0);
            byte[] bytes = super.encodeBitmap(newBmp);
            // The padded copy is recycled once encoded; bmp itself is not recycled here.
            newBmp.recycle();
            return bytes;
        }
        else
        {
            return super.encodeBitmap(bmp);
        }
    }
}
