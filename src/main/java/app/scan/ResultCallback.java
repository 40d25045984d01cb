/*
 * Status listener that connect installs on a printer: each result code becomes a message and, when
 * a view is registered, a PrintResultTask on the ActivityTracker's handler.
 */
package app.scan;

import androidx.activity.o_2;

import util.StringFormatter;

import app.printer.event.ActivityTracker;
import app.printer.event.PrintResultTask;
import app.printer.job.PrintJob;

import callback.ConnectionView;

public final class ResultCallback implements PrintJob.StatusListener {
    public final PrintJob device;

    public ResultCallback(PrintJob printJob) {
        this.device = printJob;
    }

    public final void onConnectResult(int connectResult) {
        StringBuilder message = new StringBuilder("结果：");
        message.append(connectResult == 0 ? "成功" : StringFormatter.concat("失败，结果码 = ", connectResult));
        o_2.H0(message.toString());
        ConnectionView connectionView = BleScanner.connectionView;
        if (connectionView != null) {
            // Code 0 counts as success; any other code is a failure and is passed on unchanged
            // with the device.
            boolean z = connectResult == 0;
            ActivityTracker activityTracker = (ActivityTracker) connectionView;
            activityTracker.handler.post(new PrintResultTask(activityTracker, z, this.device, connectResult));
        }
    }
}
