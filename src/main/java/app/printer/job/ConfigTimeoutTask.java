/*
 * Timer task that, if the dual-mode printer still holds a pending flag callback when it fires,
 * logs a timeout when o_2.c is set, then answers that callback with false.
 */
package app.printer.job;

import android.util.Log;

import androidx.activity.o_2;

import java.util.TimerTask;

public final class ConfigTimeoutTask extends TimerTask {
    public final DualModePrinter owner;

    public ConfigTimeoutTask(DualModePrinter printer) {
        this.owner = printer;
    }

    @Override
    public final void run() {
        DualModePrinter printer = this.owner;
        if (printer.pendingFlagCallback != null) {
            if (o_2.c) {
                Log.i("PrintSDK", "[配置] 双模机-域名：超时");
            }
            printer.pendingFlagCallback.accept(Boolean.FALSE);
            // Clearing the field after the call keeps this task from answering the same callback a
            // second time.
            printer.pendingFlagCallback = null;
        }
    }
}
