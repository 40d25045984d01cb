package printer.factory;

import app.printer.job.PrintJob;
import app.resolve.Resolver;

import printer.model3.BasicPrinter;
import printer.model3.BasicPrinter2;
import printer.model3.CropLabelPrinter;
import printer.model3.CutterPrinter;
import printer.model3.SwitchablePrinter;
import printer.model3.TattooDualPrinter;
import printer.model3.TattooPrinter;
import printer.model3.TattooSheetPrinter;

/**
 * Maps the A4 printers that BleScanner.matchDevice accepts to their drivers: the models whose
 * driver names them (M08F, M08E with its Q387 letter paper, T831, TP82, Q300), the Wi-Fi models
 * (-WS) and the TP81, which the home page offers tattoo jobs alone, to the tattoo-only driver,
 * the tattoo models with anti-crease to the tattoo driver, and the other listed models to the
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
            case "TP81":
                return new TattooPrinter(name, model, address);
            case "T08FS":
            case "T08FS-BG":
            case "B-006F":
                return new TattooDualPrinter(name, model, address);
            case "M08F-Eco":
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
            case "T08A":
            case "SP20":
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
