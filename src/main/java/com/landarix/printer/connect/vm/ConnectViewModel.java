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

    /** Whether the sample print is still running. */
    public final boolean isPrinting() {
        return printerManager != null && printerManager.hasCurrentJob();
    }

    public final void cancelPrint() {
        printerManager.cancel();
    }
}
