package runner;

import com.landarix.printer.connect.vm.ConnectPollTask;

/**
 * A task's delayed step, picked by kind.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public TaskRunnable(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind 21: a connection poll's timeout; it only fires when no attempt has succeeded
        // first, and then no later success finishes the flow.
        ConnectPollTask task = (ConnectPollTask) owner;
        if (!task.finished.getAndSet(true)) {
            ((Runnable) payload).run();
        }
    }
}
