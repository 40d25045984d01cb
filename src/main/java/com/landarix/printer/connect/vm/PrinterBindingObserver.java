/*
 * Applies the result of a binding lookup to a ConnectWayViewModel. A stored binding supplies the
 * printer and its last connection way. Without one, the printer is looked up by the fallback name
 * through the BLE scanner.
 */
package com.landarix.printer.connect.vm;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import app.connect.ConnectionType;
import app.scan.BleScanner;
import rxfunc.RxAction;

import java.util.Optional;

public final class PrinterBindingObserver implements RxAction {
    public final ConnectWayViewModel viewModel;
    public final boolean selectDefault;
    public final String fallbackName;

    public PrinterBindingObserver(ConnectWayViewModel viewModel, boolean selectDefault, String fallbackName) {
        this.viewModel = viewModel;
        this.selectDefault = selectDefault;
        this.fallbackName = fallbackName;
    }

    @Override
    public final void accept(Object obj) {
        Optional printerBinding = (Optional) obj;
        ConnectWayViewModel viewModel = this.viewModel;
        if (printerBinding.isPresent()) {
            PrinterBinding binding = (PrinterBinding) printerBinding.get();
            viewModel.printer = binding.printer;
            // The stored way becomes the default choice only when selectDefault is set and no way
            // is saved yet, so a way the user already picked is kept.
            if (this.selectDefault) {
                androidx.lifecycle.s_2<ConnectionType> liveData = viewModel.savedConnectWay;
                if (liveData.d() == null) {
                    liveData.k(binding.connectWay);
                }
            }
            // This is set whatever selectDefault is.
            viewModel.connectWayData.k(binding.connectWay);
        } else {
            viewModel.printer = BleScanner.findDeviceByAddress(this.fallbackName);
        }
    }
}
