/*
 * Prints a list of bitmap strips and measures their total length from the selected paper.
 * submitBitmaps and updateResult both store the list through the base class, which then recomputes
 * the length with getPrintLength.
 */
package app.print.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.print3.PrintSetting;

import java.util.List;

public abstract class RollPrinter extends BasePrintViewModel<List<Bitmap>> {
    public RollPrinter(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void updateResult(List<Bitmap> value) {
        super.updateResult(value);
    }

    public final void submitBitmaps(List<Bitmap> bitmaps) {
        super.updateResult(bitmaps);
    }

    @Override
    public final int getPrintLength() {
        List<Bitmap> strips = resultLive.d();
        if (strips == null)
            return 0;

        int segmentHeight;
        PrintSetting config = getSelectedPaper();

        // Roll paper: each strip is the scaled paper height plus the printer's page count, e.g.
        // height 400 at scale 0.5 with count 8 gives 208; other media use the paper size's height.
        // The total is that times the number of strips.
        if (config.media == PrintSetting.LabelType.ROLL) {
            PrintJob activeDevice = BleScanner.connectedDevice;

            float printScale = activeDevice.paperConfig.scale;

            int baseHeight = Math.round(getPaperHeight() * printScale);

            int pageCount = activeDevice.getPageCount(config);

            segmentHeight = baseHeight + pageCount;
        } else {
            segmentHeight = config.size.height;
        }

        return segmentHeight * strips.size();
    }

    public final void printPages() {
        List<Bitmap> output = resultLive.d();
        // A null result sends nothing.
        if (output != null) {
            BleScanner.sendCommand(defaultMode, output);
        }
    }
}
