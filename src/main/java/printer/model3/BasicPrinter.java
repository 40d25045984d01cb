/*
 * A BasePrinter216 printer whose only jobs, registered once in the constructor, are single-sheet
 * prints on A4_PORTRAIT paper.
 */
package printer.model3;

import static app.print3.PrintSetting.LabelType.SINGLE;
import static app.print3.PrintSetting.PaperSize.A4_PORTRAIT;

import printer.models.BasePrinter216;

public final class BasicPrinter extends BasePrinter216 {

    public BasicPrinter(String serial, String model, String version) {
        super(serial, model, version);
        registerJobs(SINGLE, true, 0, A4_PORTRAIT);
    }

}
