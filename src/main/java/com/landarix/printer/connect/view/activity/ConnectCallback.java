/*
 * Turns the outcome of a connection attempt started by ConnectWayActivity.connect into delayed
 * follow-up work. On success it disables the confirm button and hides loading, and a task runs 300
 * ms later on the calling thread's looper. On failure it schedules a task on the root view after
 * 100 ms and leaves loading visible. The activity, connection type and printer are fixed at
 * construction and handed to those tasks.
 */
package com.landarix.printer.connect.view.activity;

import android.os.Handler;

import compat.DelayedRunnable;
import app.connect.ConnectionType;
import app.printer.job.PrintJob;
import app.callback.MessageTask;
import app.callback3.ImageSizeTask;

import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

public final class ConnectCallback implements PrinterConnectViewModel2.ConnectCallback {
    public final ConnectWayActivity activity;
    public final ConnectionType connectWay;
    public final PrintJob printer;

    public ConnectCallback(ConnectionType connectWay, ConnectWayActivity activity, PrintJob printer) {
        this.activity = activity;
        this.connectWay = connectWay;
        this.printer = printer;
    }

    @Override
    public final void onResult(boolean success) {
        ConnectionType connectWay = this.connectWay;
        if (success) {
            new Handler().postDelayed(new DelayedRunnable(this, connectWay, 7), 300);
            ConnectWayActivity activity = this.activity;
            activity.binding.btnConfirm.setEnabled(false);
            activity.hideLoading();

        } else {
            ConnectWayActivity activity = this.activity;
            activity.binding.rootView.postDelayed(new ImageSizeTask(this, printer, connectWay, 4), 100);
        }
    }

    @Override
    public final void onStart() {
        // onStart does not touch the activity; it only schedules a MessageTask two seconds later.
        new Handler().postDelayed(new MessageTask(1), 2000);
    }

    @Override
    public final void onFinish() {
        ConnectWayActivity activity = this.activity;
        activity.hideLoading();
        activity.finish();
    }
}
