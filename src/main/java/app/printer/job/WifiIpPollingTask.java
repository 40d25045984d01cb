/*
 * Timer task run 1 second after WiFi credentials are sent. If timeoutTimer is still set, it clears
 * it so abortWifiConfig no longer acts, starts IP polling with the stored timeout and posts a
 * UiUpdateTask to the setup looper.
 */
package app.printer.job;

import app.callback.UiUpdateTask;

import java.util.TimerTask;

public final class WifiIpPollingTask extends TimerTask {

    public final WifiProvisioningPrinter printer;

    public WifiIpPollingTask(WifiProvisioningPrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        WifiProvisioningPrinter provisioningPrinter = this.printer;
        if (provisioningPrinter.timeoutTimer != null) {
            provisioningPrinter.timeoutTimer = null;
            androidx.activity.o_2.n("配网-开始轮询ip");
            provisioningPrinter.startIpPolling(provisioningPrinter.ipPollTimeout);
            androidx.activity.o_2.O0(provisioningPrinter.looper, new UiUpdateTask(this, 7));
        }
    }

}
