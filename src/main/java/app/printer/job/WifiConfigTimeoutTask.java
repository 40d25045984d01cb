/*
 * Timer task that logs and calls abortWifiConfig if timeoutTimer is still set when it fires;
 * WifiProvisioningPrinter schedules it 10 seconds after requesting AT mode.
 */
package app.printer.job;

import java.util.TimerTask;

public final class WifiConfigTimeoutTask extends TimerTask {

    public final WifiProvisioningPrinter printer;

    public WifiConfigTimeoutTask(WifiProvisioningPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        WifiProvisioningPrinter printer = this.printer;
        if (printer.timeoutTimer != null) {
            androidx.activity.o_2.n("配网-发送WIFI：超时");
            printer.abortWifiConfig();
        }
    }

}
