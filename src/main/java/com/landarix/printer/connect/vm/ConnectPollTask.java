/*
 * Repeatedly tries a remote connection to the view model's printer from a Timer, making at most
 * four attempts. The first success, guarded by the finished flag, cancels the timer, records the
 * connect way on the view model, calls the controller's onConnected, passes SUCCESS to uploadState
 * and reports true. After the fourth attempt is sent, the task cancels the timer itself and posts
 * a TaskRunnable holding the timeout action to the main thread 1250 ms later.
 */
package com.landarix.printer.connect.vm;

import android.os.Handler;
import android.os.Looper;

import connect.ConnectType;
import listener.ConnectListener;
import app.connect.ConnectionType;
import runner.TaskRunnable;
import app.scan.BleScanner;
import schedule.TimeoutAction;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectPollTask extends TimerTask {
    public final ConnectController.ConnectCallback callback;
    public final ConnectType connectWay;
    public final Runnable timeoutAction;
    public final Timer timer;
    public final PrinterConnectViewModel viewModel;
    public int attempts = 0;
    /**
     * Set by the first onSuccess; attempts overlap, so later successes see true and return without
     * acting.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final long timeoutMillis = 5000;

    public ConnectPollTask(PrinterConnectViewModel printerConnectViewModel, Timer timer, ConnectController.ConnectCallback connectCallback, TimeoutAction timeoutAction) {
        this.viewModel = printerConnectViewModel;
        this.connectWay = ConnectType.REMOTE;
        this.timer = timer;
        this.callback = connectCallback;
        this.timeoutAction = timeoutAction;
    }

    @Override
    public final void run() {
        if (this.attempts > 3) {
            return;
        }
        // The last attempt gets a shorter timeout
        long timeout = this.attempts == 3 ? 1000L : this.timeoutMillis - 250;
        ConnectType connectType = this.connectWay;
        PrinterConnectViewModel printerConnectViewModel = this.viewModel;
        BleScanner.connect(printerConnectViewModel.printer, connectType, timeout, new ConnectListener() {
            // Failures are ignored: the next timer run makes the next attempt, and a connection
            // that never succeeds ends with the posted timeout action.
            @Override
            public final void onFailure(int code) {
            }

            @Override
            public final void onSuccess() {
                ConnectPollTask connectPollTask = ConnectPollTask.this;
                if (connectPollTask.finished.getAndSet(true)) {
                    return;
                }
                connectPollTask.timer.cancel();
                ConnectType connectType2 = connectPollTask.connectWay;
                ConnectType connectType3 = ConnectType.LAN;
                if (connectType2 == connectType3) {
                    connectPollTask.viewModel.connectWay = ConnectionType.WIFI;
                } else if (connectType2 == ConnectType.REMOTE) {
                    connectPollTask.viewModel.connectWay = ConnectionType.REMOTE;
                }
                PrinterConnectViewModel printerConnectViewModel2 = connectPollTask.viewModel;
                printerConnectViewModel2.connectController.onConnected(printerConnectViewModel2.printer, printerConnectViewModel2.connectWay, new CallbackRunnable2(connectPollTask.callback, 0));
                connectPollTask.viewModel.uploadState.k(PrinterConnectViewModel.ConnectState.SUCCESS);
                connectPollTask.callback.onResult(true);
            }
        });
        // Example: runs see attempts 0, 1, 2 and 3; the first three bump the counter, and the
        // fourth cancels the timer and schedules the timeout instead, leaving attempts at 3.
        int attempts = this.attempts;
        if (attempts < 3) {
            this.attempts = attempts + 1;
        } else {
            this.timer.cancel();
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, this.timeoutAction, 21), 1250L);
        }
    }
}
