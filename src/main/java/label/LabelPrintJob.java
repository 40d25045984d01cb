package label;

import app.print3.PrintSetting;

import printer.models.BaseRollPrinter;

/**
 * The P1000 and P3100 page printers (300 dpi, A4 width): single sheets of A4, Letter, A5 and B5.
 */
public class LabelPrintJob extends BaseRollPrinter {

    public LabelPrintJob(String name, String model, String version) {
        super(name, model, version, 13, true);
        registerJobs(PrintSetting.LabelType.SINGLE, true, 0, PrintSetting.PaperSize.A4_PORTRAIT,
                PrintSetting.PaperSize.LETTER, PrintSetting.PaperSize.A5, PrintSetting.PaperSize.B5W);
    }
}
