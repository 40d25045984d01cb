package printing;

import app.scan.BleScanner;

/**
 * The print in progress on the connected printer.
 */
public final class PrintJobManager {
    public static final PrintJobManager instance = new PrintJobManager();

    private PrintJobManager() {
    }

    /** Stops what the connected printer is printing; nothing happens without a printer. */
    public final void cancel() {
        if (BleScanner.connectedDevice != null) {
            BleScanner.connectedDevice.cancel();
        }
    }
}
