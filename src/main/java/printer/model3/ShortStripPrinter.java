/*
 * Roll printer fixed to model R831 that passes 4 and false to BaseRollPrinter, registers
 * single-label jobs for A4, Letter, A5 and B5, and reports auto-cut.
 */
package printer.model3;

import app.print3.PrintSetting;
import printer.models.BaseRollPrinter;

public final class ShortStripPrinter extends BaseRollPrinter {
    public ShortStripPrinter(String name, String version) {
        super(name, "R831", version, 4, false);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.A4_PORTRAIT,
                PrintSetting.PaperSize.LETTER, PrintSetting.PaperSize.A5, PrintSetting.PaperSize.B5);
    }

    @Override
    public boolean hasAutoCut() {
        return true;
    }
}
