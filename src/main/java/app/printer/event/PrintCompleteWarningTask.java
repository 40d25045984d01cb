/*
 * Runnable run when printing completes. With an activity in front, it walks the listeners without
 * calling any listener method. It then clears the printer warning with code 5 on a false result,
 * or shows the status warning when the result is true and showWarning is set.
 */
package app.printer.event;

import com.landarix.printer.event.manage.PrinterWarningManager;

import java.util.Iterator;

public final class PrintCompleteWarningTask implements Runnable {
    public final ActivityTracker printStateHandler;
    public final boolean result;
    public final boolean showWarning;

    public PrintCompleteWarningTask(ActivityTracker activityTracker, boolean result, boolean showWarning) {
        this.printStateHandler = activityTracker;
        this.result = result;
        this.showWarning = showWarning;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityTracker activityTracker = this.printStateHandler;
        // Without a tracked activity the warning is left untouched.
        if (activityTracker.currentActivity == null) {
            return;
        }
        Iterator it = activityTracker.collectListeners().iterator();
        while (it.hasNext()) {
            ((PrintStateListener) it.next()).getClass();
        }
        boolean result = this.result;
        if (!result) {
            PrinterWarningManager.dismissWarning(5);
        } else if (this.showWarning) {
            PrinterWarningManager.showPrinterStatusWarning(activityTracker.currentActivity);
        }
    }
}
