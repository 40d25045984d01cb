package printer.factory;

import app.printer.job.PrintJob;
import app.resolve.Resolver;

import printer.model3.BasicPrinter;
import printer.model3.BasicPrinter2;
import printer.model3.CropLabelPrinter;
import printer.model3.CutterPrinter;
import printer.model3.PageLimitPrinter;
import printer.model3.SwitchablePrinter;
import printer.model3.TattooDualPrinter;
import printer.model3.TattooPrinter;
import printer.model3.TattooSheetPrinter;

/**
 * Maps the A4 printers that BleScanner.matchDevice accepts (and T08F, which the model list
 * offers) to their drivers, each agreeing with the home page's model lists: the models whose
 * driver names them (M08F, M08E with its Q387 letter paper, T831, TP82, Q300); the models offered
 * tattoo jobs alone (the -WS and -Eco ones, TP81, T08FS, T08F, B-006F) to the tattoo-only driver;
 * SP20 and T08A, offered documents and tattoo edit and cut, to the dual driver; T08FS-BG, offered
 * no tattoo jobs, to the single-sheet driver of the same head; the other listed models to the
 * plain single-sheet A4 driver.
 */
public final class A4PrinterFactory implements Resolver {

    @Override
    public PrintJob lookup(String name, String model, String address) {
        switch (model) {
            case "M08F":
                return new SwitchablePrinter(name, address);
            case "M08E":
                return new CutterPrinter(name, model, address);
            case "T831":
                return new CropLabelPrinter(name, address);
            case "TP82":
                return new TattooSheetPrinter(name, address);
            case "Q300":
                return new BasicPrinter2(name, address);
            case "M08E-WS":
            case "M08F-WS":
            case "M08F-Eco":
            case "TP81":
            case "T08FS":
            case "T08F":
            case "B-006F":
                return new TattooPrinter(name, model, address);
            case "SP20":
            case "T08A":
                return new TattooDualPrinter(name, model, address);
            case "T08FS-BG":
                return new PageLimitPrinter(name, model, address);
            case "P831Max":
            case "P832Max":
            case "P832Pro":
            case "D831":
            case "G100":
            case "M831":
            case "M832":
            case "M833":
            case "P831":
            case "P832":
            case "P833":
            case "Q301":
            case "Q302":
            case "PR20":
            case "S823":
            case "AM-X1":
            case "AM-X2":
            case "AM-X3":
                return new BasicPrinter(name, model, address);
            default:
                return null;
        }
    }

    @Override
    public String resolveName(String name) {
        return null;
    }
}
