/*
 * Listens for the outcome of a printer connection made before Wi-Fi configuration. On success, it
 * hands the SSID, password and callback to PrintFlowStarter.startPrint inside an ActionConsumer of
 * kind 0, which then starts the configuration. On failure, it marks connectState FAILED and
 * reports false to the callback.
 */
package com.landarix.printer.connect.vm;

import connect.ConnectStateListener;
import app.print.PrintFlowStarter;

public final class ConnectCallback implements ConnectStateListener {
    public final PrinterConnectViewModel viewModel;
    public final String ssid;
    public final String password;
    public final ConnectController.ConnectCallback callback;

    public ConnectCallback(PrinterConnectViewModel viewModel, String ssid, String password,
            ConfigCallbackWrapper callback) {
        this.viewModel = viewModel;
        this.ssid = ssid;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        PrintFlowStarter.startPrint(viewModel.printer,
                new ActionConsumer(this, ssid, password, callback, 0));
    }

    @Override
    public final void onFailure(int errorCode) {
        viewModel.connectState.j(PrinterConnectViewModel.ConnectState.FAILED);
        callback.onResult(false);
    }

}
