// Stand-in for androidx.core.app.ActivityRecreator's last posted step (called here as
// app.callback2.RecreateCleanup): unregisters the lifecycle watcher.
package app.callback2;

import android.app.Application;

public final class RecreateCleanup implements Runnable {
    public final Application application;
    public final ActivityRecreator.RecreateCallbacks callbacks;

    public RecreateCleanup(Application application, ActivityRecreator.RecreateCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
