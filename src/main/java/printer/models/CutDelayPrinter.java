/*
 * Records when a single-sheet job last finished with success false, and reports needsPageWait as
 * true within 3000 ms of that time. It registers SINGLE and ROLL sizes and maps landscape roll
 * sizes to portrait single-sheet sizes. For 210 and 216 widths, it pads adjustable non-MARK
 * bitmaps up to a fixed height, and it sets byte 3 of the roll header template according to roll
 * mode.
 */
package printer.models;

import android.graphics.Bitmap;
import android.util.Size;

import command.ToastUtil;

import app.print3.PrintSetting;
import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import com.landarix.printsdk.util.XNvUtil;

import device.PrintModes;

public final class CutDelayPrinter extends BasePrinter216 {
    /**
     * Zero until onJobFinished records a time, so needsPageWait stays false until then.
     */
    public long lastCutTimeMillis;

    public CutDelayPrinter(String name, String label, String version) {
        super(name, label, version, 11f);
        this.lastCutTimeMillis = 0;
        this.registerJobs(LabelType.SINGLE, true, 0, PaperSize.A4_PORTRAIT, PaperSize.LETTER);
        this.registerJobs(LabelType.ROLL, false, 0, PaperSize.A4_LANDSCAPE, PaperSize.LETTER_LANDSCAPE, PaperSize.FIFTY_THREE, PaperSize.EIGHTY, PaperSize.ONE_HUNDRED_TEN);
    }

    @Override
    public final int getCommandCode() {
        return 17;
    }

    @Override
    public final boolean needsCompression() {
        return true;
    }

    @Override
    public final void onJobFinished(boolean success) {
        super.onJobFinished(success);
        // super.onJobFinished runs first. The time is recorded only for SINGLE jobs, with a
        // current job present and success false.
        if (!success && hasCurrentJob() && this.currentJob.mode.media == LabelType.SINGLE) {
            this.lastCutTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final boolean needsPageWait() {
        // Check if single label and cut time < 3000ms ago
        return this.currentJob.mode.media == LabelType.SINGLE && System.currentTimeMillis() - this.lastCutTimeMillis < 3000;
    }


    @Override
    public final Size getPaperSize(PrintSetting setting) {
        if (setting.media == LabelType.ROLL && PrintModes.isRollEnabled(setting)) {
            if (setting.size == PaperSize.A4_LANDSCAPE) {
                return super.getPaperSize(new PrintSetting(LabelType.SINGLE, PaperSize.A4_PORTRAIT));
            }
            if (setting.size == PaperSize.LETTER_LANDSCAPE) {
                return super.getPaperSize(new PrintSetting(LabelType.SINGLE, PaperSize.LETTER));
            }
        }
        return super.getPaperSize(setting);
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        PrintSetting setting = this.currentJob.mode;
        int offset = 0;

        if (PrintModes.isAdjustable(setting) && setting.media != LabelType.MARK) {
            // offset is the missing height. Example: a 210-wide page with a 3000-high bitmap gets
            // 3483 − 3000 = 483 added. A bitmap at or above the target height gives offset ≤ 0 and
            // is encoded unchanged.
            int sizeWidth = setting.size.width;
            if (sizeWidth == 210) {
                offset = 3483 - bitmap.getHeight(); // 0xd9b / 29.5cm
            } else if (sizeWidth == 216) {
                offset = 3294 - bitmap.getHeight(); // 0xce2 / 27.9cm
            }
        }

        if (offset > 0) {
            Bitmap newBitmap = XNvUtil.addBorder(bitmap, 0, offset, 0, 0);
            byte[] bytes = super.encodeBitmap(newBitmap);
            // The bitmap returned by addBorder is recycled once its bytes exist.
            newBitmap.recycle();
            return bytes;
        }
        return super.encodeBitmap(bitmap);
    }

    @Override
    public final void writeHeader(PrintSetting setting) {
        byte[] headerTemplate = ToastUtil.ROLL_HEADER_TEMPLATE;

        if (setting.media == LabelType.ROLL && PrintModes.isRollEnabled(setting)) {
            // Uses the same static template as the roll models: byte 3 becomes 2 when roll mode is
            // enabled and 0 otherwise, set again on every call.
            headerTemplate[3] = 2;
        } else {
            headerTemplate[3] = 0;
        }

        this.writeBytes(headerTemplate);
    }
}
