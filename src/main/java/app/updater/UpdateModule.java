/*
 * Implements TimedPrinterConnection.ServiceHolder and creates one PrinterKeyStore per instance,
 * held in the final field updateRequester.
 */
package app.updater;

import app.printer.PrinterKeyStore;
import app.printer2.TimedPrinterConnection;

public final class UpdateModule implements TimedPrinterConnection.ServiceHolder {
    public final PrinterKeyStore updateRequester = new PrinterKeyStore();
}
