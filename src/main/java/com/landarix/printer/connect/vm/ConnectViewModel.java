package com.landarix.printer.connect.vm;

import androidx.lifecycle.SavedStateHandle;

import app.print.viewmodel.RollPrinter;
import app.printer.job.DualModePrinter;
import app.scan.BleScanner;

/**
 * View model for the connect screen; it has no print key or event key, so both getters return
 * null.
 */
public final class ConnectViewModel extends RollPrinter {
    public boolean isDismissed;
    /** True while a connect attempt started from this screen is running. */
    public boolean connecting;

    /** Hears how a connect attempt of this screen ended. */
    public interface ConnectCallback {
        void onResult(Boolean success);
    }
    /**
     * Captured once when the view model is built; a null or non-DualModePrinter device fails at
     * construction.
     */
    public final DualModePrinter printerManager = (DualModePrinter) BleScanner.connectedDevice;

    public ConnectViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintKey() {
        return null;
    }

    @Override
    public final String getPrintEventKey() {
        return null;
    }

    @Override
    public final boolean hasPrintResult() {
        return BleScanner.isReady();
    }

    @Override
    public final boolean supportsDirectPrint() {
        return printerManager.isRemote();
    }

    @Override
    public final void stopPrinting() {
        // Set before cancelling so that callbacks fired during cancel can see the dismissal.
        isDismissed = true;
        BleScanner.connectedDevice.cancel();
    }

    /** Prints the sample with the paper the printer holds for its current type. */
    public final void applyPrintSetting(app.print3.PrintSetting setting) {
        if (setting != null) {
            setPaper(setting);
        }
    }

    /** Before the sample is drawn: the page size follows what the printer reports for the paper. */
    public final void prepare() {
        refreshPaperSize();
    }

    /** The sample page changed: its print length follows it. */
    public final void updatePreview() {
        printLengthLive.j(getPrintLength());
    }

    /** Tells the preview observers that the page to print is there (flow of the current mode). */
    public final void notifyChanged() {
        flowLive.l(mode);
    }

    /** Whether the sample print is still running. */
    public final boolean isPrinting() {
        return printerManager != null && printerManager.hasCurrentJob();
    }

    public final void cancelPrint() {
        printerManager.cancel();
    }
}
