/*
 * Dual-mode printer whose WiFi setup first switches the module into AT mode. startWifiConfig sends
 * the AT-mode command and arms a 10 second abort. The $OK,Opened$ reply cancels that timer and
 * sends the credentials, and one second later WifiIpPollingTask starts IP polling. An error reply
 * or the timeout aborts through abortWifiConfig, which posts to the setup looper only once because
 * it nulls timeoutTimer. Over Bluetooth this printer reports itself neither available nor ready to
 * send.
 */
package app.printer.job;

import android.os.Looper;

import app.bluetooth.BluetoothConnection;
import app.bluetooth.BluetoothPrinterConnection;
import app.material2.ActionRunnable;
import bitmaps.CallbackAdapter;
import common.ATCommand;

import java.nio.charset.StandardCharsets;
import java.util.Timer;

public abstract class WifiProvisioningPrinter extends DualModePrinter {

    /**
     * Non-null while setup is in its AT-mode or credential phase; the timer tasks act only while
     * it is set.
     */
    public Timer timeoutTimer;

    public String wifiSsid;

    public String wifiPassword;

    public long ipPollTimeout;

    public WifiProvisioningPrinter(String name, String model, String version) {
        super(name, model, version, 0.125f, 1728, 5, false);
    }

    @Override
    public final void onSerialData(byte[] data) {
        if (isBluetooth()) {
            String str = new String(data, StandardCharsets.UTF_8);
            if (str.equals("$OK,Opened$")) {
                androidx.activity.o_2.n("配网-进入AT：成功");
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    androidx.activity.o_2.n("配网-发送WiFi信息");
                    sendWifiCredentials(wifiSsid, wifiPassword);
                    timeoutTimer = new Timer();
                    timeoutTimer.schedule(new WifiIpPollingTask(this), 1000);
                }
                return;
            } else if (str.contains("ERR") && !str.contains("ERR003")) {
                androidx.activity.o_2.n("配网-发送WiFi信息：失败");
                abortWifiConfig();
                return;
            }
        }
        super.onSerialData(data);
    }

    @Override
    public final void startWifiConfig(String ssid, String password, ConnectionCallback listener) {
        if (isBluetooth()) {
            this.looper = Looper.myLooper();
            this.connectCallback = listener;
            wifiSsid = ssid;
            wifiPassword = password;
            ipPollTimeout = 30 * 1000L;
            androidx.activity.o_2.n("配网-发送：AT模式指令");
            writeBytes(ATCommand.ENTER_AT_MODE);
            timeoutTimer = new Timer();
            timeoutTimer.schedule(new WifiConfigTimeoutTask(this), 10 * 1000L);
        } else {
            listener.onComplete(false);
        }
    }

    @Override
    public final BluetoothConnection createStatusChannel(CallbackAdapter callback) {
        return new BluetoothPrinterConnection(version, callback);
    }

    public final void abortWifiConfig() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
            androidx.activity.o_2.O0(looper, new ActionRunnable(this, 14));
        }
    }

    @Override
    public final boolean isSendReady() {
        // Sending is blocked while connected over Bluetooth, whatever the base check says.
        return !isBluetooth() && super.isSendReady();
    }

    @Override
    public final boolean isAvailable() {
        return !isBluetooth() && super.isAvailable();
    }

}
