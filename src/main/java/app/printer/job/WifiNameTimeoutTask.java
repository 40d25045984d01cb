/*
 * Timer task that, if wifiNameCallback is still waiting, logs a timeout, passes null to it on a
 * new thread and clears the field so it is answered only once.
 */
package app.printer.job;

import java.util.TimerTask;

public final class WifiNameTimeoutTask extends TimerTask {

    public final DualModePrinter printer;

    public WifiNameTimeoutTask(DualModePrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        DualModePrinter printer = this.printer;
        if (printer.wifiNameCallback != null) {
            androidx.activity.o_2.J0("双模机-wifi名：超时");
            DualModePrinter.runCallbackAsync(printer.wifiNameCallback, null);
            printer.wifiNameCallback = null;
        }
    }

}
