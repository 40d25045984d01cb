/*
 * Timer task scheduled 5 seconds after a status query. If statusCallback is still unanswered, it
 * logs a timeout, passes false to it on a new thread and clears the field.
 */
package app.printer.job;

import java.util.TimerTask;

public final class StatusTimeoutTask extends TimerTask {

    public final DualModePrinter printer;

    public StatusTimeoutTask(DualModePrinter printer) {
        this.printer = printer;
    }

    @Override
    public final void run() {
        DualModePrinter printer = this.printer;
        if (printer.statusCallback != null) {
            androidx.activity.o_2.J0("双模机-工作状态：超时");
            DualModePrinter.runCallbackAsync(printer.statusCallback, Boolean.FALSE);
            printer.statusCallback = null;
        }
    }

}
