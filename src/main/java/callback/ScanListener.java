package callback;

import app.printer.job.PrintJob;

/**
 * Told how a search for printers goes: it started, a printer was found, it stopped.
 */
public interface ScanListener {
    void onScanStart();

    void onDeviceFound(PrintJob printer);

    void onScanStopped();

    /** A listener of one search on a screen, under the screen's own names for the three events. */
    abstract class ScanStateListener implements scanning.ScanListener, listener.ScanListener {
        public void onSearchStart() {
        }

        public abstract void onPrinterFound(PrintJob printer);

        public void onSearchEnd() {
        }

        @Override
        public final void onScanStart() {
            onSearchStart();
        }

        @Override
        public final void onDeviceFound(PrintJob printer) {
            onPrinterFound(printer);
        }

        @Override
        public final void onScanStopped() {
            onSearchEnd();
        }
    }
}
