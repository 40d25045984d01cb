/*
 * Runnable that delivers a connect result later: kind 0 calls onSuccess and any other kind calls
 * onError with code 4. connect uses kind 0.
 */
package app.scan;

import callback.ConnectListener;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final ConnectListener callback;

    public CallbackTask(ConnectListener connectListener, int kind) {
        this.kind = kind;
        this.callback = connectListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.onSuccess();
                return;
            default:
                this.callback.onError(4);
                return;
        }
    }
}
