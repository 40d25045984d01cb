package video.player;

import com.landarix.video.view.activity.VideoPlayActivity;

import java.util.TimerTask;

/**
 * The video screen's progress timer: each tick moves the seek bar and the position text to where
 * the player is, on the UI thread.
 */
public final class ProgressTask extends TimerTask {
    public final VideoPlayActivity activity;

    public ProgressTask(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.player == null) {
                return;
            }
            int position = activity.player.getCurrentPosition();
            activity.binding.seekBar.setProgress(position);
            activity.binding.tvProgress.setText(activity.formatTime(position));
        });
    }
}
