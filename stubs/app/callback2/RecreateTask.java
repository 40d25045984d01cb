// Stand-in for androidx.core.app.ActivityRecreator's first posted step (called here as
// app.callback2.RecreateTask): hands the old activity's token to the lifecycle watcher.
package app.callback2;

public final class RecreateTask implements Runnable {
    public final ActivityRecreator.RecreateCallbacks callbacks;
    public final Object token;

    public RecreateTask(ActivityRecreator.RecreateCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
