/*
 * Base for Bluetooth printer links: it keeps the device address, checks the Bluetooth permission
 * and that Bluetooth is on, then arms a timeout and hands the real connect to a subclass through
 * connectInternal. The timeout runs on a java.util.Timer as a ConnectTimeoutTask, which reads and
 * clears timeoutTimer. disconnect cancels that timer before the parent's teardown, so a late
 * timeout is not reported.
 */
package app.bluetooth;

import androidx.activity.o_2;

import app.scan.BleScanner;
import app.ui.listeners.PresetCallbackDispatcher;

import support.BleSupport;

import zenviBex.PrinterConnection;
import zenviBex.ResultConsumer;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BluetoothConnection extends PrinterConnection {

    public final String address;
    public Timer timeoutTimer;

    public BluetoothConnection(String deviceAddress, DataCallback callback) {
        super(callback);
        this.address = deviceAddress;
    }

    @Override
    public final void readWithTimeout(long timeout, ResultConsumer onResult) {
        // Both early failures report (false, false), while ConnectTimeoutTask reports (false,
        // true), so the second flag tells a timeout apart from a failed precondition.
        if (!BleSupport.hasPermission(BleScanner.context)) {
            o_2.o("连接-失败：未授权");
            onResult.accept(false, false);
            return;
        }

        if (!BleSupport.isBluetoothEnabled()) {
            o_2.o("连接-失败：未开启");
            onResult.accept(false, false);
            return;
        }

        // A new Timer is made on each call, and the field must be set before the task can run,
        // because the task checks it before reporting.
        timeoutTimer = new Timer();
        final TimerTask timeoutCallback = new ConnectTimeoutTask(this, onResult);
        timeoutTimer.schedule(timeoutCallback, timeout);

        connectInternal(new PresetCallbackDispatcher(this, onResult, 8));
    }

    public abstract void connectInternal(PresetCallbackDispatcher onResult);

    /**
     * A link that came up after the wait had already been given up is kept: it counts as
     * connected from now on.
     */
    public final void continueConnect() {
        state = 3;
    }

    @Override
    public void disconnect() {
        // Clearing the field as well as cancelling means a timeout task that is already running
        // finds null and reports nothing.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        super.disconnect();
    }
}
