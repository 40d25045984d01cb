/*
 * Responds to swipe-to-seek gestures that SwipeSeekBase detects. During the swipe it shows the
 * control bar and a position/duration label, and at the end it hides the label and seeks the
 * player. Both callbacks refresh activity.lastRestartTime.
 */
package video.player;

import android.view.View;

import app.media.VideoPlayer;
import gesture.SwipeSeekBase;
import com.landarix.video.view.activity.VideoPlayActivity;

public final class VideoSwipeSeekHandler extends SwipeSeekBase {
    public final VideoPlayActivity activity;

    /**
     * activity receives the UI updates below. videoPlayActivity and videoPlayer go to the base
     * class together with 1.0F.
     */
    public VideoSwipeSeekHandler(VideoPlayActivity activity, VideoPlayActivity videoPlayActivity, VideoPlayer videoPlayer) {
        super(videoPlayActivity, videoPlayer, 1.0F);
        this.activity = activity;
    }

    @Override
    public void onSeekEnd(int position) {
        activity.binding.adjustProgressText.setVisibility(View.GONE);
        // Seeks and moves the seek bar only when the target differs from the current position, so
        // the bar matches the new position. lastRestartTime is refreshed in either case.
        if (activity.player.getCurrentPosition() != position) {
            activity.player.seekTo(position);
            activity.binding.progressSeekBar.setProgress(position);
        }
        activity.lastRestartTime = System.currentTimeMillis();
    }

    @Override
    public void onSeekUpdate(int position) {
        activity.binding.adjustProgressText.setVisibility(View.VISIBLE);
        activity.binding.adjustProgressText.setText(new StringBuilder(activity.formatTime(position))
                .append("/").append((CharSequence) activity.binding.durationText.getText()));
        // The control bar is kept visible during the swipe, so the progress bar stays on screen
        // while the label changes.
        activity.binding.controlBarGroup.setVisibility(View.VISIBLE);
        activity.lastRestartTime = System.currentTimeMillis();
    }
}
