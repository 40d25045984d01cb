package app.tasks;

import app.printer.job.DualModePrinter;

/**
 * Posted to the caller's looper when the printer's Wi-Fi set-up ends (kind 2): tells the set-up
 * callback whether the printer reported an address on the network.
 */
public final class FlagResultTask implements Runnable {
    public final Object target;
    public final int kind;
    public final boolean flag;

    public FlagResultTask(Object target, int kind, boolean flag) {
        this.target = target;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        DualModePrinter printer = (DualModePrinter) target;
        DualModePrinter.ConnectionCallback callback = printer.connectCallback;
        if (callback != null) {
            printer.connectCallback = null;
            callback.onComplete(flag);
        }
    }
}
