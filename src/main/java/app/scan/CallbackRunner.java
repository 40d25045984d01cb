/*
 * Runnable that delivers one callback later: the ScanListener form calls onScanStopped, and the
 * ConnectListener form calls onError. Argument order picks the constructor and so the kind;
 * finishScan uses the scan form.
 */
package app.scan;

import callback.ConnectListener;
import callback.ScanListener;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean succeeded;

    public CallbackRunner(ScanListener scanListener, boolean succeeded) {
        this.kind = 0;
        this.target = scanListener;
        this.succeeded = succeeded;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ScanListener) this.target).onScanStopped();
                return;
            default:
                ((ConnectListener) this.target).onError(this.succeeded ? 3 : -1);
                return;
        }
    }

    public CallbackRunner(boolean succeeded, ConnectListener connectListener) {
        this.kind = 1;
        this.succeeded = succeeded;
        this.target = connectListener;
    }
}
