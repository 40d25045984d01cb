/*
 * Keeps everything saveBinding needs while a remote printer's device information is fetched. When
 * the information arrives, accept saves the binding of printer with its way through the view model
 * and passes onSuccess on.
 */
package com.landarix.printer.connect.vm;

import app.connect.ConnectionType;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;

/**
 * A remote dual-mode printer's device information has come from the server: its binding is
 * saved like any other.
 */
public final class RemoteBindingConsumer implements qj.d_2<Object> {

    public final PrinterConnectViewModel2 viewModel;
    public final DualModePrinter switchablePrinter;
    public final PrintJob printer;
    public final ConnectionType way;
    public final Runnable onSuccess;

    public RemoteBindingConsumer(PrinterConnectViewModel2 viewModel, DualModePrinter switchablePrinter, PrintJob printer,
                                 ConnectionType way, Runnable onSuccess) {
        this.viewModel = viewModel;
        this.switchablePrinter = switchablePrinter;
        this.printer = printer;
        this.way = way;
        this.onSuccess = onSuccess;
    }

    @Override
    public void accept(Object deviceInfo) {
        // The device information itself is not read; only its arrival starts the save.
        viewModel.saveBinding(printer, way, onSuccess);
    }
}
