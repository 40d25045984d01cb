/*
 * A lifecycle observer that stops a running BleScanner scan when its owner is destroyed, using the
 * activity it was built with. Other lifecycle events fall to the default empty methods of
 * DefaultLifecycleObserver.
 */
package com.landarix.printer.connect.vm;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.scan.BleScanner;

class SelectPrinterViewModelClosure2 implements DefaultLifecycleObserver {
    public final PrinterSearchViewModel viewModel;
    public final ComponentActivity activity;

    public SelectPrinterViewModelClosure2(PrinterSearchViewModel viewModel, ComponentActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (BleScanner.isScanning()) {
            BleScanner.stopScanIfActive(activity);
        }
    }

}
