/*
 * Callback with two roles, chosen by kind. Kind 0 receives a bitmap for a PrintViewModel and,
 * unless it is null, runs an edit task bound to the activity and routes the outcome to the
 * callback. Any other kind receives whether the dual-mode printer is idle. If it is idle, the
 * callback sends the bytes and then blocks, polling once a second, until the printer's
 * pending-task count is zero or less. If it is not idle, the callback resets that count and
 * reports status code 21 to the status listener. Either way, the finished action runs last.
 */
package app.material3;

import android.graphics.Bitmap;

import androidx.activity.o_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.selvolia.text.ResultCallbackAdapter;
import callback.Consumer2;
import bitmaps.CallbackAdapter;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import rxutil.ActivityLifecycle;
import app.scan.ResultCallback;
import image.edit.EditTask;
import ui.ActivityRef;

public final class PrintTaskCallback implements Consumer2 {
    public final Object data;
    public final int kind;
    public final Object onDone;
    public final Object printer;

    /**
     * printer, data and onDone are typed by kind: for kind 0 they are a PrintViewModel, a
     * Consumer2 and an ActivityRef; for any other kind they are a DualModePrinter, a byte array
     * and a Runnable.
     */
    public PrintTaskCallback(Object printer, Object data, Object onDone, int kind) {
        this.kind = kind;
        this.printer = printer;
        this.data = data;
        this.onDone = onDone;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                PrintViewModel viewModel = (PrintViewModel)this.printer;
                Consumer2 callback = (Consumer2)this.data;
                ActivityRef activity = (ActivityRef)this.onDone;
                Bitmap bitmap = (Bitmap)value;
                if (bitmap == null) {
                    callback.accept(null);
                } else {
                    EditTask task = new EditTask(viewModel, bitmap, 2);
                    nj.p_2 single = (new yj.h_2<>(task)).c(ActivityLifecycle.bindToActivity(activity));
                    CallbackAdapter onSuccess = new CallbackAdapter(3, callback);
                    ResultCallbackAdapter onError = new ResultCallbackAdapter(26, callback);
                    single.a(new uj.f_2<>(onSuccess, onError));
                }
                break;
            default:
                DualModePrinter dualModePrinter = (DualModePrinter)this.printer;
                byte[] bytes = (byte[])this.data;
                Runnable onFinished = (Runnable)this.onDone;
                Boolean idle = (Boolean)value;
                if (idle) {
                    dualModePrinter.sendData(bytes);

                    // Wait until the printer has no pending tasks left
                    while (true) {
                        AtomicInteger pendingTasks = dualModePrinter.pendingTasks;
                        // A null counter counts as done, so the loop ends at once; an interrupted
                        // sleep is logged and the wait goes on.
                        if (pendingTasks == null || pendingTasks.get() <= 0) {
                            o_2.H0("双模机-任务-结束");
                            break;
                        }

                        o_2.H0("双模机-任务-等待");

                        try {
                            TimeUnit.MILLISECONDS.sleep(1000L);
                        } catch (InterruptedException e) {
                            o_2.L(e);
                        }
                    }
                } else {
                    o_2.H0("双模机-任务-查忙：繁忙");
                    dualModePrinter.pendingTasks.set(0);
                    PrintJob.StatusListener statusListener = dualModePrinter.statusListener;
                    if (statusListener != null) {
                        ((ResultCallback)statusListener).onConnectResult(21);
                    }
                }

                // Runs after the wait or after the busy report, so the caller hears back in both
                // cases.
                onFinished.run();
        }

    }

}
