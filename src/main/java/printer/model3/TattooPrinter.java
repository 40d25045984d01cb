/*
 * A Width216Printer reporting device type 3 whose only registered jobs are tattoo prints on
 * A4_PORTRAIT, LETTER, LEGAL and BACK_CANVAS. Print stops stamp lastStopTime, keeping
 * needsPageWait true for 2000 ms, and roll waits with one pending task write a blank strip first.
 * Every bitmap is encoded with a margin and a fill chosen by paper size name. Roll A4_LANDSCAPE is
 * measured as single-sheet A4_ALT.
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

public final class TattooPrinter extends Width216Printer {

    /**
     * 0 until printing first stops, so no wait is asked for before then.
     */
    public long lastStopTime = 0;

    public TattooPrinter(String serial, String model, String version) {
        super(serial, model, version, 12f);
        registerJobs(TATTOO, true, 0, A4_PORTRAIT, LETTER, LEGAL, BACK_CANVAS);
    }

    @Override
    public final int getDeviceType() {
        return 3;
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
            // The strip is 16 mm worth of rows, truncated, which is 128 rows at 0.125 mm per dot.
            // It is encoded via super, so no margin is added.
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
        // True within 2000 ms of the last stop: a stop at t keeps it true until t + 2000.
        return System.currentTimeMillis() < lastStopTime + 2000;
    }

    @Override
    public final List<PrintSetting.LabelType> getSortedTypes() {
        return new ArrayList<>(jobListsByType.keySet());
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        // marginMm 2 and mmPerDot 0.125 give round(20 / 0.125) = 160 dots.
        int margin = Math.round((22.0F - paperConfig.marginMm) / paperConfig.mmPerDot);
        int pad_bot;
        // Target heights go by size name: 2784 for "Legal", 3360 for "BackCanvas" and 2360 for the
        // rest. pad_bot subtracts margin and bitmap height, so Legal with margin 160 and height
        // 2400 gives 224.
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
        // The bitmap from addBorder is recycled once encoded.
        newBitmap.recycle();
        return result;
    }

    @Override
    public final Size getPaperSize(PrintSetting config) {
        // Only roll A4 landscape is remapped; every other setting is sized by super as given.
        if (config.media == ROLL && config.size == A4_LANDSCAPE) {
            return super.getPaperSize(new PrintSetting(SINGLE, A4_ALT));
        }
        return super.getPaperSize(config);
    }

}
