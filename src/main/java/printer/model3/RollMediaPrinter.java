/*
 * A BaseRollPrinter reporting device type 1 with single-sheet A4_ALT, A5 and B5 jobs.
 * configureHeader writes ToastUtil.PRINT_HEADER with byte 3 set to 0x02 for landscape roll
 * settings and to 0x00 otherwise. Landscape roll A4 and Letter are measured as single-sheet A4_ALT
 * and LETTER. Bitmaps that MediaRules says need padding get 220 extra dots at the top, unless the
 * media is MARK.
 */
package printer.model3;

import static app.print3.PrintSetting.LabelType.MARK;
import static app.print3.PrintSetting.LabelType.ROLL;
import static app.print3.PrintSetting.LabelType.SINGLE;
import static app.print3.PrintSetting.PaperSize.A4_ALT;
import static app.print3.PrintSetting.PaperSize.A4_LANDSCAPE;
import static app.print3.PrintSetting.PaperSize.A5;
import static app.print3.PrintSetting.PaperSize.B5;
import static app.print3.PrintSetting.PaperSize.LETTER;
import static app.print3.PrintSetting.PaperSize.LETTER_LANDSCAPE;

import android.graphics.Bitmap;
import android.util.Size;

import app.print3.PrintSetting;
import command.ToastUtil;

import com.landarix.printsdk.util.XNvUtil;

import printer.models.BaseRollPrinter;
import printer.rules.MediaRules;

public final class RollMediaPrinter extends BaseRollPrinter {

    public RollMediaPrinter(String serial, String model, String version) {
        super(serial, model, version, 9f, true);
        registerJobs(SINGLE, true, 0, A4_ALT, A5, B5);
    }

    @Override
    public final int getDeviceType() {
        return 1;
    }

    @Override
    public final void configureHeader(PrintSetting config) {
        byte[] data = ToastUtil.PRINT_HEADER;
        if (config.media == ROLL && MediaRules.isLandscape(config)) {
            // The shared static array is edited in place, so both branches write byte 3 on every
            // call; leaving one out would keep the previous job's value.
            data[3] = 0x02;
        } else {
            data[3] = 0x00;
        }
        writeBytes(data);
    }

    @Override
    public final Size getPaperSize(PrintSetting config) {
        if (config.media == ROLL && MediaRules.isLandscape(config)) {
            if (config.size == A4_LANDSCAPE) {
                return super.getPaperSize(new PrintSetting(SINGLE, A4_ALT));
            } else if (config.size == LETTER_LANDSCAPE) {
                return super.getPaperSize(new PrintSetting(SINGLE, LETTER));
            }
        }
        return super.getPaperSize(config);
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        PrintSetting config = currentJob.mode;
        if (MediaRules.needsPadding(config)) {
            // MARK media skips the border even when needsPadding is true.
            if (config.media != MARK) {
                Bitmap newBitmap = XNvUtil.addBorder(bitmap, 0, 220, 0, 0);
                byte[] result = super.encodeBitmap(newBitmap);
                // The bitmap from addBorder is recycled once it has been encoded.
                newBitmap.recycle();
                return result;
            }
        }
        return super.encodeBitmap(bitmap);
    }

}
