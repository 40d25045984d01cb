/*
 * A Width216Printer reporting device type 2 that registers single-sheet A4_ALT jobs and tattoo
 * jobs on A4_PORTRAIT, LETTER, LEGAL and BACK_CANVAS. Stopping a print stamps lastStopTime, and
 * needsPageWait stays true for 2000 ms after that. When waiting begins on roll media with exactly
 * one pending task, a blank 16 mm strip is written first. encodeBitmap pads non-tattoo pages at
 * the top to 2338 dots and gives tattoo pages a margin plus a fill picked by paper size name. Only
 * roll A4_LANDSCAPE is re-measured, as single-sheet A4_ALT.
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

import android.graphics.Bitmap;
import android.util.Size;

import app.print3.PrintSetting;

import com.landarix.printsdk.util.XNvUtil;

import java.util.ArrayList;
import java.util.List;

import printer.models.Width216Printer;

public final class TattooDualPrinter extends Width216Printer {

    /**
     * 0 until the first stop, so needsPageWait starts false.
     */
    public long lastStopTime = 0;

    public TattooDualPrinter(String serial, String model, String version) {
        super(serial, model, version, 12f);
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
        if (currentJob.mode.media == ROLL && pendingTasks.get() == 1 && waiting) {
            // Height is 16 / mmPerDot, truncated, for example 128 at 0.125 mm per dot.
            // super.encodeBitmap skips this class's padding.
            byte[] data = super.encodeBitmap(Bitmap.createBitmap(1, (int) (16.0F / paperConfig.mmPerDot), Bitmap.Config.ARGB_8888));
            if ((Object) this instanceof SingleCropPrinter) {
                data = wrapBytes(data);
            }
            writeBytes(data);
        }
        super.setWaiting(waiting);
    }

    @Override
    public final boolean needsPageWait() {
        // A stop at time t keeps this true until t + 2000 ms.
        return System.currentTimeMillis() < lastStopTime + 2000;
    }

    @Override
    public final List<PrintSetting.LabelType> getSortedTypes() {
        // Keeps jobListsByType's key order; nothing is sorted.
        return new ArrayList<>(jobListsByType.keySet());
    }

    @Override
    public final Size getPaperSize(PrintSetting config) {
        // Roll Letter landscape is not remapped here and goes to super as given.
        if (config.media == ROLL && config.size == A4_LANDSCAPE) {
            return super.getPaperSize(new PrintSetting(SINGLE, A4_ALT));
        }
        return super.getPaperSize(config);
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        if (currentJob.mode.media != TATTOO) {
            // A 2000-dot bitmap gets 338 dots; one 2338 dots or taller is encoded unchanged.
            int margin = 2338 - bitmap.getHeight();
            if (margin > 0) {
                bitmap = XNvUtil.addBorder(bitmap, 0, margin, 0, 0);
            }
            byte[] result = super.encodeBitmap(bitmap);
            if (margin > 0) {
                bitmap.recycle();
            }
            return result;
        } else {
            // With marginMm 2 and mmPerDot 0.125, margin = round(20 / 0.125) = 160.
            int margin = Math.round((22.0F - paperConfig.marginMm) / paperConfig.mmPerDot);
            int pad_bot;
            // pad_bot is the size target minus margin minus the bitmap height. The target is 2784
            // for "Legal", 35*96 = 3360 for "BackCanvas" and 10*236 = 2360 otherwise. Legal with
            // margin 160 and height 2400 gives 224.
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
            Bitmap newBitmap = XNvUtil.addBorder(bitmap, margin, pad_bot, 0, 0);
            byte[] result = super.encodeBitmap(newBitmap);
            // The bitmap from addBorder is recycled after encoding.
            newBitmap.recycle();
            return result;
        }
    }

}
