/*
 * Forwards a Boolean connect result to a ConnectCallback after clearing the controller's
 * connecting flag.
 */
package com.landarix.printer.connect.vm;

import app.preview.ResultCallback;

public final class BooleanResultCallback implements ResultCallback {
    public final ConnectController.ConnectCallback callback;
    /**
     * The controller whose connecting flag is cleared on every result.
     */
    public final ConnectController viewModel;
    public final int id;

    public BooleanResultCallback(ConnectController connectController, ConnectController.ConnectCallback connectCallback, int id) {
        this.id = id;
        this.viewModel = connectController;
        this.callback = connectCallback;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        ConnectController.ConnectCallback connectCallback = this.callback;
        ConnectController connectController = this.viewModel;
        // Both ids run the same steps, and the flag is cleared before onResult, so code run from
        // onResult already sees connecting as false.
        switch (this.id) {
            case 0:
                connectController.connecting = false;
                connectCallback.onResult(result);
                return;
            default:
                connectController.connecting = false;
                connectCallback.onResult(result);
                return;
        }
    }
}
