/*
 * Wraps a ConnectController.ConnectCallback's onFinish in a Runnable so it can be handed to code
 * that takes one. Kinds 0 to 3 and any other value all make the same single onFinish call.
 * ConnectWifiCallback creates it with kind 0.
 */
package com.landarix.printer.connect.vm;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ConnectController.ConnectCallback callback;

    public CallbackRunnable(ConnectController.ConnectCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.onFinish();
                break;
            case 1:
                callback.onFinish();
                break;
            case 2:
                callback.onFinish();
                break;
            case 3:
                callback.onFinish();
                break;
            default:
                callback.onFinish();
                break;
        }
    }
}
