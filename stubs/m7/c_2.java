// Stand-in for the download library's task dispatcher under its short name: runs up to three
// download tasks at once and queues the rest. a(task, callbackList, cancelList) sorts a task that
// the app cancels into one of the two lists, c(...) cancels what was sorted, g() starts queued
// tasks; h counts cancels in progress, during which nothing new starts.
package m7;

import h7.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 {

    private static final int MAX_RUNNING = 3;

    public final AtomicInteger h = new AtomicInteger();
    final List<b_2> ready = new ArrayList<>();
    final List<b_2> running = new ArrayList<>();

    public synchronized void enqueue(b_2 task) {
        ready.add(task);
        if (h.get() == 0) {
            g();
        }
    }

    /** A queued task goes to needCallback (it never started); a running one to needCancel. */
    public synchronized void a(b_2 task, List needCallback, List needCancel) {
        if (ready.remove(task)) {
            needCallback.add(task);
        } else if (running.contains(task)) {
            needCancel.add(task);
        }
    }

    /** Cancels the picked tasks; a queued one is told at once that it ended without a file. */
    public void c(List needCallback, List needCancel) {
        for (Object o : needCancel) {
            ((b_2) o).cancel();
        }
        for (Object o : needCallback) {
            b_2 task = (b_2) o;
            task.cancel();
            if (task.listener != null) {
                task.listener.onEnd(task, false);
            }
        }
    }

    /** Starts queued tasks while fewer than the limit run, unless a cancel is going on. */
    public synchronized void g() {
        if (h.get() > 0) {
            return;
        }
        while (running.size() < MAX_RUNNING && !ready.isEmpty()) {
            b_2 task = ready.remove(0);
            running.add(task);
            Thread t = new Thread(task::run, "download");
            t.setDaemon(true);
            t.start();
        }
    }

    public void finished(b_2 task) {
        synchronized (this) {
            running.remove(task);
        }
        g();
    }
}
