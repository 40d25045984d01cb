/*
 * Runnable that reports a print start to the front screen, then shows or clears the printer status
 * warning. Mode 0 calls onPrintStart on every listener; any other mode calls no listener method. A
 * false result clears the warning, using code 2 in mode 0 and code 4 otherwise. A true result
 * shows the warning only when showWarning is set.
 */
package app.printer.event;

import com.landarix.printer.event.manage.PrinterWarningManager;

import java.util.Iterator;

public final class ConnectWarningTask implements Runnable {
    /**
     * 0 selects the print start branch; every other value takes the default branch.
     */
    public final int mode;
    public final ActivityTracker printStateHandler;
    public final boolean result;
    public final boolean showWarning;

    public ConnectWarningTask(ActivityTracker activityTracker, boolean result, boolean showWarning, int mode) {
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
                // When no activity is tracked nothing happens, not even the warning update.
                if (activityTracker.currentActivity == null) {
                    return;
                }
                Iterator it = activityTracker.collectListeners().iterator();
                while (it.hasNext()) {
                    ((PrintStateListener) it.next()).onPrintStart(result);
                }
                if (!result) {
                    PrinterWarningManager.dismissWarning(2);
                    return;
                } else {
                    if (showWarning) {
                        // onPrintStart returns nothing, so, unlike in PrintWarningTask, no
                        // listener can suppress this warning.
                        PrinterWarningManager.showPrinterStatusWarning(activityTracker.currentActivity);
                        return;
                    }
                    return;
                }
            default:
                if (activityTracker.currentActivity == null) {
                    return;
                }
                Iterator it2 = activityTracker.collectListeners().iterator();
                while (it2.hasNext()) {
                    ((PrintStateListener) it2.next()).getClass();
                }
                if (!result) {
                    PrinterWarningManager.dismissWarning(4);
                    return;
                } else {
                    if (showWarning) {
                        PrinterWarningManager.showPrinterStatusWarning(activityTracker.currentActivity);
                        return;
                    }
                    return;
                }
        }
    }
}
