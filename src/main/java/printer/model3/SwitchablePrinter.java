/*
 * A Width216Printer reporting device type 2 that passes the superclass "M08F" as its model and the
 * constructor's model argument in the version slot. It registers single-sheet A4_ALT jobs plus
 * tattoo jobs on A4_PORTRAIT, LETTER, LEGAL and BACK_CANVAS. When setModel finds a name starting
 * with "Q206", applyLayout adds LETTER to single-sheet and registers the tattoo sizes again. Print
 * stops feed needsPageWait's 2000 ms window, and roll waits get a blank strip. encodeBitmap pads
 * non-tattoo pages at the top to a fixed height, while tattoo pages get a margin and a fill chosen
 * by paper size.
 */
package printer.model3;

import static app.print3.PrintSetting.LabelType.ROLL;
import static app.print3.PrintSetting.LabelType.SINGLE;
import static app.print3.PrintSetting.LabelType.TATTOO;
import static app.print3.PrintSetting.PaperSize.A4_ALT;
import static app.print3.PrintSetting.PaperSize.A4_LANDSCAPE;
import static app.print3.PrintSetting.PaperSize.A4_PORTRAIT;
import static app.print3.PrintSetting.PaperSize.BACK_CANVAS;
import static app.print3.PrintSetting.PaperSize.LEGAL;
import static app.print3.PrintSetting.PaperSize.LETTER;
import static app.print3.PrintSetting.PaperSize.LETTER_LANDSCAPE;

import android.graphics.Bitmap;
import android.util.Size;

import app.print3.PrintSetting;

import com.landarix.printsdk.util.XNvUtil;

import java.util.ArrayList;
import java.util.List;

import printer.models.Width216Printer;

public final class SwitchablePrinter extends Width216Printer {

    public long lastStopTime = 0;
    public boolean isQ206;

    public SwitchablePrinter(String serial, String model) {
        super(serial, "M08F", model, 12f);
        registerJobs(SINGLE, true, 0, A4_ALT);
        registerJobs(TATTOO, false, 0, A4_PORTRAIT, LETTER, LEGAL, BACK_CANVAS);
    }

    @Override
    public final int getDeviceType() {
        return 2;
    }

    @Override
    public final void onPrintingChanged(boolean printing) {
        super.onPrintingChanged(printing);
        if (!printing) {
            lastStopTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void setWaiting(boolean waiting) {
        // With no current job or mode the strip is skipped and only super.setWaiting runs.
        if (currentJob != null && currentJob.mode != null) {
            if (currentJob.mode.media == ROLL && pendingTasks.get() == 1 && waiting) {
                // The strip is 16 mm of blank rows, for example 128 at mmPerDot 0.125. It is
                // encoded through super, so no top padding is added.
                byte[] data = super.encodeBitmap(Bitmap.createBitmap(1, (int) (16.0F / paperConfig.mmPerDot), Bitmap.Config.ARGB_8888));
                if ((Object) this instanceof SingleCropPrinter) {
                    data = wrapBytes(data);
                }
                writeBytes(data);
            }
        }
        super.setWaiting(waiting);
    }

    @Override
    public final void setModel(String model) {
        super.setModel(model);
        // The assignment sets isQ206 from the new name, and applyLayout then stores the same value
        // again.
        applyLayout(isQ206 = state.name.startsWith("Q206"));
    }

    @Override
    public final boolean needsPageWait() {
        return System.currentTimeMillis() < lastStopTime + 2000;
    }

    /**
     * Passing false changes only isQ206; registrations made earlier stay in place.
     */
    public final void applyLayout(boolean cutter) {
        this.isQ206 = cutter;
        if (cutter) {
            registerJobs(SINGLE, true, 0, LETTER);
            registerJobs(TATTOO, false, 0, A4_PORTRAIT, LETTER, LEGAL, BACK_CANVAS);
        }
    }

    @Override
    public final List<PrintSetting.LabelType> getSortedTypes() {
        return new ArrayList<>(jobListsByType.keySet());
    }

    @Override
    public final Size getPaperSize(PrintSetting config) {
        // For the media at ordinal 2, landscape A4 and Letter are sized as single-sheet A4_ALT and
        // LETTER.
        if (config.media.ordinal() == 2) {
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
        if (currentJob.mode.media != TATTOO) {
            int margin;
            if (isQ206) {
                // For example, a 2000-dot bitmap gains 208 dots with a Q206 name and 338
                // otherwise; nothing is added when it is already that tall.
                margin = 2208 - bitmap.getHeight();
            } else {
                margin = 2338 - bitmap.getHeight();
            }
            if (margin > 0) {
                bitmap = XNvUtil.addBorder(bitmap, 0, margin, 0, 0);
            }
            byte[] result = super.encodeBitmap(bitmap);
            if (margin > 0) {
                bitmap.recycle();
            }
            return result;
        } else {
            // Example: marginMm 2 and mmPerDot 0.125 give round(20 / 0.125) = 160 dots.
            int margin = Math.round((22.0F - paperConfig.marginMm) / paperConfig.mmPerDot);
            int pad_bot;
            // Sizes are matched by name, and pad_bot is the target minus margin minus the bitmap
            // height. The target is 2784 for "Legal", 35*96 = 3360 for "BackCanvas" and 10*236 =
            // 2360 for any other size. Legal with margin 160 and a 2400-dot bitmap gives 224.
            if ("Legal".equals(currentJob.mode.size.name)) {
                pad_bot = 2784 - margin;
                pad_bot -= bitmap.getHeight();
            } else if ("BackCanvas".equals(currentJob.mode.size.name)) {
                pad_bot = 35 * 96 - margin;
                pad_bot -= bitmap.getHeight();
            } else {
                pad_bot = 10 * 236 - margin;
                pad_bot -= bitmap.getHeight();
            }
            // margin and pad_bot become the first two border amounts, and the bitmap from
            // addBorder is recycled after encoding.
            Bitmap newBitmap = XNvUtil.addBorder(bitmap, margin, pad_bot, 0, 0);
            byte[] result = super.encodeBitmap(newBitmap);
            newBitmap.recycle();
            return result;
        }
    }

}
