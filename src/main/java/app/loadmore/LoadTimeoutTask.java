/*
 * Runs on the Timer's own thread, clears the adapter's timer field, then posts a full
 * notifyDataSetChanged to the main looper.
 */
package app.loadmore;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {

    public final LoadMoreAdapter adapter;

    public LoadTimeoutTask(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.timer = null;
        new Handler(Looper.getMainLooper()).post(LoadTimeoutTask.this::notifyDataSetChanged);
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

}
