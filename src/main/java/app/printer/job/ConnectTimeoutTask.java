/*
 * Timer task that, if the dual-mode printer still holds a pending callback, logs a timeout and
 * runs that callback asynchronously with null. It then clears the field so this task cannot run it
 * again.
 */
package app.printer.job;

import androidx.activity.o_2;

import java.util.TimerTask;

public final class ConnectTimeoutTask extends TimerTask {
    public final DualModePrinter owner;

    public ConnectTimeoutTask(DualModePrinter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DualModePrinter printer = this.owner;
        if (printer.pendingCallback != null) {
            o_2.J0("双模机-域名：超时");
            DualModePrinter.runCallbackAsync(printer.pendingCallback, null);
            printer.pendingCallback = null;
        }
    }
}
