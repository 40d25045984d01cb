/*
 * Printer on DualModePrinter built with 0.125, 1728, 11 and false, registering single-label jobs
 * for A4_ALT and Letter only.
 */
package printer.model3;

import app.print3.PrintSetting;
import app.printer.job.DualModePrinter;

public final class NarrowRollPrinter extends DualModePrinter {
    public NarrowRollPrinter(String name, String model, String version) {
        super(name, model, version, 0.125f, 1728,
                11, false);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0,
                PrintSetting.PaperSize.A4_ALT, PrintSetting.PaperSize.LETTER);
    }
}
