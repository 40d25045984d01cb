/*
 * Runnable that reports a finished print job. Every listener gets onPrintFinished, and if none
 * returns true a toast message is chosen from the job type, result and error code. No toast
 * appears when no activity is tracked or when no message applies.
 */
package app.printer.event;

import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;

import com.landarix.eprinter.R;

import java.util.Iterator;

import util.ToastUtil;

public final class PrintResultTask implements Runnable {
    public final PrintJob connection;
    public final int errorCode;
    public final boolean result;
    public final ActivityTracker tracker;

    public PrintResultTask(ActivityTracker activityTracker, boolean result, PrintJob printJob, int errorCode) {
        this.tracker = activityTracker;
        this.result = result;
        this.connection = printJob;
        this.errorCode = errorCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityTracker activityTracker = this.tracker;
        if (activityTracker.currentActivity == null) {
            return;
        }
        Iterator it = activityTracker.collectListeners().iterator();
        boolean handled = false;
        boolean result;
        while (true) {
            boolean hasNext = it.hasNext();
            // result is read before the exit check, so it still holds this.result after the loop
            // ends.
            result = this.result;
            if (!hasNext) {
                break;
            }
            handled |= ((PrintStateListener) it.next()).onPrintFinished(result);
        }
        if (handled) {
            return;
        }
        PrintJob printJob = this.connection;
        int messageId;
        // A remote DualModePrinter reports sending rather than printing, and a local one with
        // error code 21 reports busy. Every other case falls back to -1.
        if (printJob instanceof DualModePrinter) {
            if (((DualModePrinter) printJob).isRemote()) {
                if (result) {
                    messageId = R.string.Key_SendComplete;
                } else {
                    messageId = R.string.Key_Sendfailed;
                }
            } else if (this.errorCode == 21) {
                messageId = R.string.Key_PrinterBusy;
            } else {
                messageId = -1;
            }
        } else {
            messageId = -1;
        }
        // On success the fallback shows PrintDone. On failure it shows PrintFail only when
        // printJob.isReady() is true; otherwise messageId stays -1 and nothing is shown. Example:
        // a local DualModePrinter failing with code 21 shows PrinterBusy and skips this block.
        if (messageId == -1) {
            if (result) {
                messageId = R.string.Key_PrintDone;
            } else if (printJob.isReady()) {
                messageId = R.string.Key_PrintFail;
            }
        }
        if (messageId != -1) {
            ToastUtil.showToast(messageId);
        }
    }
}
