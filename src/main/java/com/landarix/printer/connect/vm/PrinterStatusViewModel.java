/*
 * A view model built on BaseViewModel. Its constructor takes the device BleScanner holds as
 * connected and casts it to DualModePrinter when it is one; the class has no other members.
 */
package com.landarix.printer.connect.vm;

import androidx.lifecycle.SavedStateHandle;

import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import viewmodel.BaseViewModel;

public final class PrinterStatusViewModel extends BaseViewModel {
    public PrinterStatusViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        PrintJob di = BleScanner.connectedDevice;
        if (di instanceof DualModePrinter) {
            DualModePrinter dualModePrinter = (DualModePrinter) di;
        }
    }
}
