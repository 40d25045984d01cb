/*
 * Timer task that, if ipCallback is still waiting, logs a timeout, passes null to it on a new
 * thread and clears the field so it is not answered twice.
 */
package app.printer.job;

import app.function.Consumer2;

import java.util.TimerTask;

public final class IpAddressTimeoutTask extends TimerTask {

    public final DualModePrinter printer;

    public IpAddressTimeoutTask(DualModePrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        DualModePrinter printer = this.printer;
        Consumer2<String> callback = printer.ipCallback;
        if (callback != null) {
            androidx.activity.o_2.J0("双模机-ip地址：超时");
            DualModePrinter.runCallbackAsync(callback, null);
            printer.ipCallback = null;
        }
    }

}
