/*
 * Describes a roll-capable model that calls registerJobs for SINGLE with A4 portrait, Letter, A5
 * and B5. When roll mode is enabled, it maps landscape roll sizes to portrait single-sheet sizes.
 * It also sets byte 3 of the roll header template. For adjustable non-MARK jobs, it pads the
 * bitmap by a fixed 220 before encoding.
 */
package printer.models;

import android.graphics.Bitmap;
import android.util.Size;

import app.print3.PrintSetting;
import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import command.ToastUtil;

import com.landarix.printsdk.util.XNvUtil;

import device.PrintModes;

public class MarkAwarePrinter extends BaseRollPrinter {
    public MarkAwarePrinter(String name, String model, String version, boolean param4) {
        super(name, model, version, 9f, param4);
        this.registerJobs(LabelType.SINGLE, true, 0, PaperSize.A4_PORTRAIT, PaperSize.LETTER, PaperSize.A5, PaperSize.B5);
    }

    @Override
    public final Size getPaperSize(PrintSetting arg5) {
        Size v5;
        if(arg5.media == LabelType.ROLL && PrintModes.isRollEnabled(arg5)) {
            PaperSize v1 = PaperSize.A4_LANDSCAPE;
            LabelType v2 = LabelType.SINGLE;
            PaperSize v0 = arg5.size;
            if(v0 == v1) {
                v5 = super.getPaperSize(new PrintSetting(v2, PaperSize.A4_PORTRAIT));
                return v5;
            }

            if(v0 == PaperSize.LETTER_LANDSCAPE) {
                v5 = super.getPaperSize(new PrintSetting(v2, PaperSize.LETTER));
                return v5;
            }
        }

        return super.getPaperSize(arg5);
    }

    @Override
    public final byte[] encodeBitmap(Bitmap arg4) {
        PrintSetting v0 = this.currentJob.mode;
        // Unlike CutDelayPrinter, the 220 amount does not depend on page width or bitmap height.
        if(PrintModes.isAdjustable(v0) && v0.media != LabelType.MARK) {
            int v0_1 = 220;
            arg4 = XNvUtil.addBorder(arg4, 0, v0_1, 0, 0);
            byte[] v0_2 = super.encodeBitmap(arg4);
            // arg4 now holds the bitmap from addBorder, so that is the one recycled.
            arg4.recycle();
            return v0_2;
        }

        return super.encodeBitmap(arg4);
    }

    @Override
    public final void writeHeader(PrintSetting arg2) {
        byte[] v2 = ToastUtil.ROLL_HEADER_TEMPLATE;
        if(arg2.media == LabelType.ROLL && PrintModes.isRollEnabled(arg2)) {
            v2[3] = 2;
        }
        else {
            v2[3] = 0;
        }

        this.writeBytes(v2);
    }
}
