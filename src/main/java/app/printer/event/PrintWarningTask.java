/*
 * Runnable that reports a printer warning event to the front screen. In mode 0 no listener method
 * is called, and a false result clears the warning with code 1. In other modes every listener gets
 * onPrintWarning. There, a false result clears the warning with code 3. A true result shows the
 * status warning only when showWarning is set and no listener returned true.
 */
package app.printer.event;

import com.landarix.printer.event.manage.PrinterWarningManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrintWarningTask implements Runnable {
    /**
     * 0 selects the first branch; any other value takes the default branch.
     */
    public final int mode;
    public final ActivityTracker printStateHandler;
    public final boolean result;
    public final boolean showWarning;

    public PrintWarningTask(ActivityTracker activityTracker, boolean result, boolean showWarning, int mode) {
        this.mode = mode;
        this.printStateHandler = activityTracker;
        this.result = result;
        this.showWarning = showWarning;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean showWarning = this.showWarning;
        boolean result = this.result;
        ActivityTracker activityTracker = this.printStateHandler;
        switch (mode) {
            case 0:
                if (activityTracker.currentActivity == null) {
                    return;
                }
                Iterator it = activityTracker.collectListeners().iterator();
                while (it.hasNext()) {
                    ((PrintStateListener) it.next()).getClass();
                }
                if (!result) {
                    PrinterWarningManager.dismissWarning(1);
                    return;
                } else {
                    if (showWarning) {
                        PrinterWarningManager.showPrinterStatusWarning(activityTracker.currentActivity);
                        return;
                    }
                    return;
                }
            default:
                if (activityTracker.currentActivity == null) {
                    return;
                }
                ArrayList listeners = activityTracker.collectListeners();
                boolean shouldShow = false;
                boolean handled = false;
                for (int index = 0; index < listeners.size(); index++) {
                    // The |= keeps calling later listeners after one has claimed the warning.
                    handled |= ((PrintStateListener) listeners.get(index)).onPrintWarning(result);
                }
                if (!result) {
                    PrinterWarningManager.dismissWarning(3);
                } else if (showWarning && !handled) {
                    shouldShow = true;
                }
                if (shouldShow) {
                    PrinterWarningManager.showPrinterStatusWarning(activityTracker.currentActivity);
                    return;
                }
                return;
        }
    }
}
