/*
 * Drives the video progress bar while the user drags it. A position/duration label is shown during
 * the drag, and the player seeks once the thumb is released. The listener writes shared
 * VideoPlayActivity state: initialized is true only between start and stop of tracking, and
 * lastRestartTime is refreshed on user changes and on a real seek.
 */
package video.player;

import android.view.View;
import android.widget.SeekBar;

import com.landarix.video.view.activity.VideoPlayActivity;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayActivity activity;

    public ProgressSeekListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made by code are ignored. For a user drag to 65000 the label reads
        // formatTime(65000), then "/", then the current duration text.
        if (fromUser) {
            activity.binding.adjustProgressText.setText(new StringBuilder(activity.formatTime(progress))
                    .append("/").append((CharSequence) activity.binding.durationText.getText()));
            activity.lastRestartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before the label is shown, and cleared again in onStopTrackingTouch.
        activity.initialized = true;
        activity.binding.adjustProgressText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.initialized = false;
        activity.binding.adjustProgressText.setVisibility(View.GONE);
        int progress = activity.binding.progressSeekBar.getProgress();
        // Seeks only when the released position differs from the player's current position, so an
        // unchanged position causes no seek.
        if (progress != activity.player.getCurrentPosition()) {
            activity.player.seekTo(progress);
            activity.lastRestartTime = System.currentTimeMillis();
        }
    }
}
