/*
 * Sits between a connect flow and a ResultTask emitter. Results go to the emitter while it is
 * live, and onFinish is passed straight to the delegate.
 */
package com.landarix.printer.connect.vm;

import async.ResultTask;
import stream.ValueEmitter;

public final class ConfigCallbackWrapper implements ConnectController.ConnectCallback {
    public final PrinterConnectViewModel viewModel;
    public final ValueEmitter callback;
    public final ConnectController.ConnectCallback delegate;

    public ConfigCallbackWrapper(PrinterConnectViewModel viewModel,
            ConnectController.ConnectCallback delegate, ResultTask.ResultEmitter callback) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(boolean connected) {
        // The cast holds because the constructor only accepts a ResultEmitter. Once the emitter is
        // cancelled, the result is dropped and the printer is reset instead.
        ResultTask.ResultEmitter cb = (ResultTask.ResultEmitter) callback;
        if (!cb.isCancelled()) {
            cb.emit(connected);
            return;
        }
        viewModel.printer.reset();
    }

    @Override
    public final void onFinish() {
        delegate.onFinish();
    }

}
