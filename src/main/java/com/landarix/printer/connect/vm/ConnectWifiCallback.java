/*
 * Ends a Wi-Fi connect attempt. On success, it records WIFI as the connect way, passes the printer
 * to the connect controller with a CallbackRunnable that calls the callback's onFinish, marks
 * uploadState SUCCESS and reports true. On failure, it only runs the given runnable and reports no
 * result, whatever the error code.
 */
package com.landarix.printer.connect.vm;

import connect.ConnectStateListener;
import app.connect.ConnectionType;
import app.callback3.DeferredLayoutRunnable;

public final class ConnectWifiCallback implements ConnectStateListener {
    public final PrinterConnectViewModel viewModel;
    public final ConnectController.ConnectCallback callback;
    public final Runnable runnable;

    public ConnectWifiCallback(PrinterConnectViewModel viewModel,
            ConnectController.ConnectCallback callback, DeferredLayoutRunnable runnable) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.runnable = runnable;
    }

    @Override
    public final void onSuccess() {
        ConnectionType connectType = ConnectionType.WIFI;
        viewModel.connectWay = connectType;
        viewModel.connectController.onConnected(viewModel.printer, connectType,
                new CallbackRunnable(callback, 0));
        viewModel.uploadState.k(PrinterConnectViewModel.ConnectState.SUCCESS);
        callback.onResult(true);
    }

    @Override
    public final void onFailure(int errCode) {
        runnable.run();
    }

}
