package video.player;

import app.callback.UiTaskRunnable;
import com.landarix.video.view.activity.VideoPlayActivity;

import java.util.TimerTask;

/**
 * Timer task for hiding the video controls.
 */
public final class ControlHideTimerTask extends TimerTask {
    public final VideoPlayActivity activity;

    public ControlHideTimerTask(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The timer runs off the main thread; the work is posted to the UI thread.
        UiTaskRunnable task = new UiTaskRunnable(this, 16);
        activity.runOnUiThread(task);
    }
}
