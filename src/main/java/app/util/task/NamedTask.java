/*
 * Runnable base that runs the subclass's doWork under a given thread name and restores the
 * previous name afterwards. The name is fixed at construction, either taken as given (mode 0) or
 * built by StringFormatter from a format and arguments (mode 1). Only mode 0 calls onInterrupted
 * after an InterruptedException and onFinished after every outcome.
 */
package app.util.task;

import text.StringFormatter;

public abstract class NamedTask implements Runnable {
    public final int mode;
    public final String threadName;

    public NamedTask(String threadName) {
        this.mode = 0;
        this.threadName = threadName;
    }

    public NamedTask(String format, Object[] args) {
        this.mode = 1;
        this.threadName = StringFormatter.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        if (mode != 0) {
            // Tasks named from a format only restore the thread name
            try {
                doWork();
            } finally {
                Thread.currentThread().setName(oldName);
            }
            return;
        }
        try {
            doWork();
        } catch (Exception e) {
            // doWork() declares no checked exceptions but may still raise InterruptedException
            if (!(e instanceof InterruptedException)) {
                // Any other exception propagates, but the finally block still restores the name
                // and calls onFinished first.
                throw e;
            }
            Thread.currentThread().interrupt(); // 保留中断标记
            onInterrupted();
        } finally {
            Thread.currentThread().setName(oldName);
            onFinished();
        }
    }

    public abstract void doWork();

    public abstract void onFinished();

    public abstract void onInterrupted();
}
