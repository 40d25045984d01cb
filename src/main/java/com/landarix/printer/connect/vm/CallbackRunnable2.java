/*
 * Runnable that calls the held ConnectCallback's onFinish when run.
 */
package com.landarix.printer.connect.vm;

public final class CallbackRunnable2 implements Runnable {
    public final ConnectController.ConnectCallback callback;
    public final int id;

    public CallbackRunnable2(ConnectController.ConnectCallback connectCallback, int id) {
        this.id = id;
        this.callback = connectCallback;
    }

    @Override
    public final void run() {
        // Every id, including the 0 and 2 used by the connect code here, ends in onFinish; the id
        // does not change the behaviour.
        switch (this.id) {
            case 0:
            case 1:
            default:
                this.callback.onFinish();
                return;
        }
    }
}
