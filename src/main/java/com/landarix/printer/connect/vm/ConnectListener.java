/*
 * Receives completion reports from the Wi-Fi configuration that ActionConsumer kind 0 starts, and
 * steps the view model's states from them.
 */
package com.landarix.printer.connect.vm;

import app.printer.job.DualModePrinter;

public final class ConnectListener implements DualModePrinter.ConnectionCallback {
    public final PrinterConnectViewModel viewModel;
    public final ConnectController.ConnectCallback callback;

    public ConnectListener(PrinterConnectViewModel viewModel, ConnectController.ConnectCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onComplete(boolean z) {
        // Called again when the printer reports its address on the network, or none in time.
        if (viewModel.bindState.d() == PrinterConnectViewModel.ConnectState.EXECUTING) {
            viewModel.onAddress(z, callback);
            return;
        }
        // The first true result sets bindState to EXECUTING, which routes the next report to
        // onAddress. A false result marks printState FAILED, reports false and resets the printer.
        if (z) {
            viewModel.printState.j(PrinterConnectViewModel.ConnectState.SUCCESS);
            viewModel.bindState.j(PrinterConnectViewModel.ConnectState.EXECUTING);
        } else {
            viewModel.printState.j(PrinterConnectViewModel.ConnectState.FAILED);
            callback.onResult(false);
            viewModel.printer.reset();
        }
    }
}
