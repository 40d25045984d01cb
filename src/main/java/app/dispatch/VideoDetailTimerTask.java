/*
 * A TimerTask runs on the Timer's background thread, so run only hands a b_2 built from this task
 * and 10 to the activity's runOnUiThread, and that work then happens on the UI thread.
 */
package app.dispatch;

import com.landarix.community.view.activity.VideoDetailActivity;

import java.util.TimerTask;

public final class VideoDetailTimerTask extends TimerTask {
    public final VideoDetailActivity activity;

    public VideoDetailTimerTask(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        androidx.activity.b_2 task = new androidx.activity.b_2(this, 10);
        activity.runOnUiThread(task);
    }
}
