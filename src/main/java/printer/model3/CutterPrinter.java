/*
 * A Width216Printer reporting device type 1 that registers single-sheet A4_ALT jobs, and adds
 * LETTER when the model name starts with "Q387". Stopping a print stamps lastStopTime, and
 * needsPageWait stays true for 2000 ms after that. When waiting begins on roll media with one
 * pending task, a blank strip is written first. Page bitmaps are padded at the top to a fixed
 * height before encoding. Landscape A4 and Letter on the media at ordinal 2 are measured as their
 * single-sheet counterparts.
 */
package printer.model3;

import static app.print3.PrintSetting.LabelType.ROLL;
import static app.print3.PrintSetting.LabelType.SINGLE;
import static app.print3.PrintSetting.PaperSize.A4_ALT;
import static app.print3.PrintSetting.PaperSize.A4_LANDSCAPE;
import static app.print3.PrintSetting.PaperSize.LETTER;
import static app.print3.PrintSetting.PaperSize.LETTER_LANDSCAPE;

import android.graphics.Bitmap;
import android.util.Size;

import app.print3.PrintSetting;

import com.landarix.printsdk.util.XNvUtil;

import java.util.ArrayList;
import java.util.List;

import printer.models.Width216Printer;

public final class CutterPrinter extends Width216Printer {

    /**
     * Starts at 0, so needsPageWait is false until printing has stopped once.
     */
    public long lastStopTime = 0;
    public boolean isQ387;

    public CutterPrinter(String serial, String model, String version) {
        super(serial, model, version, 12f);
        registerJobs(SINGLE, true, 0, A4_ALT);
    }

    @Override
    public final int getDeviceType() {
        return 1;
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
        // The strip is written only for roll media with exactly one pending task, and only when
        // waiting is switched on.
        if (currentJob.mode.media == ROLL && pendingTasks.get() == 1 && waiting) {
            // The strip is 16 mm tall in dots, truncated: with mmPerDot 0.125 it is 128 rows one
            // pixel wide. Calling super.encodeBitmap skips this class's top padding.
            byte[] data = super.encodeBitmap(Bitmap.createBitmap(1, (int) (16.0F / paperConfig.mmPerDot), Bitmap.Config.ARGB_8888));
            if ((Object) this instanceof SingleCropPrinter) {
                data = wrapBytes(data);
            }
            writeBytes(data);
        }
        super.setWaiting(waiting);
    }

    @Override
    public final void setModel(String model) {
        super.setModel(model);
        // state.name is read after super.setModel has run, so the check sees the new name.
        isQ387 = state.name.startsWith("Q387");
        if (isQ387) {
            registerJobs(SINGLE, true, 0, LETTER);
        }
    }

    @Override
    public final boolean needsPageWait() {
        // A stop at time t keeps this true until t + 2000 ms.
        return System.currentTimeMillis() < lastStopTime + 2000;
    }

    @Override
    public final List<PrintSetting.LabelType> getSortedTypes() {
        // The order follows jobListsByType's key set; nothing is sorted here.
        return new ArrayList<>(jobListsByType.keySet());
    }

    @Override
    public final byte[] encodeBitmap(Bitmap bitmap) {
        // pads the image at the top up to a fixed page height
        int margin;
        if (isQ387) {
            // A 2000-dot-high bitmap gets 208 dots on Q387 and 338 otherwise; taller bitmaps are
            // left as they are.
            margin = 2208 - bitmap.getHeight();
        } else {
            margin = 2338 - bitmap.getHeight();
        }
        if (margin > 0) {
            bitmap = XNvUtil.addBorder(bitmap, 0, margin, 0, 0);
        }
        byte[] result = super.encodeBitmap(bitmap);
        // Recycling happens only when addBorder produced the bitmap that was encoded.
        if (margin > 0) {
            bitmap.recycle();
        }
        return result;
    }

    @Override
    public final Size getPaperSize(PrintSetting config) {
        // For the media at ordinal 2, landscape A4 and Letter are sized as single-sheet A4_ALT and
        // LETTER; every other setting goes to super unchanged.
        if (config.media.ordinal() == 2) {
            if (config.size == A4_LANDSCAPE) {
                return super.getPaperSize(new PrintSetting(SINGLE, A4_ALT));
            } else if (config.size == LETTER_LANDSCAPE) {
                return super.getPaperSize(new PrintSetting(SINGLE, LETTER));
            }
        }
        return super.getPaperSize(config);
    }

}
