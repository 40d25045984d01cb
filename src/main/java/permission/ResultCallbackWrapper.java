package permission;

import androidx.activity.result.ActivityResultCallback;

/**
 * Runs a task when a result arrives (a permission answer, or the Wi-Fi networks of a scan); the
 * task reads what it needs from its screen.
 */
public final class ResultCallbackWrapper implements ActivityResultCallback<Object>, qj.d_2<Object> {

    public final Runnable task;

    public ResultCallbackWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void onActivityResult(Object result) {
        task.run();
    }

    @Override
    public void accept(Object value) {
        task.run();
    }
}
