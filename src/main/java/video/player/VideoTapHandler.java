/*
 * Handles taps on the video surface. A single tap toggles the control bar, and a double tap
 * triggers the play button and shows the controls; both refresh lastRestartTime whenever the bar
 * is shown.
 */
package video.player;

import android.view.View;

import app.media.VideoPlayer;
import gesture.TapGestureBase;
import com.landarix.video.view.activity.VideoPlayActivity;

public final class VideoTapHandler extends TapGestureBase {
    public final VideoPlayActivity activity;

    public VideoTapHandler(VideoPlayActivity activity, VideoPlayer player) {
        super(player);
        this.activity = activity;
    }

    @Override
    public void onDoubleTap() {
        // callOnClick runs the play button's own click listener, so a double tap does exactly what
        // pressing the button does.
        activity.binding.playButton.callOnClick();
        activity.binding.controlBarGroup.setVisibility(View.VISIBLE);
        activity.lastRestartTime = System.currentTimeMillis();
    }

    @Override
    public void onSingleTap() {
        // Showing the bar refreshes lastRestartTime, while hiding it leaves the timestamp
        // unchanged.
        if (activity.binding.controlBarGroup.getVisibility() == View.GONE) {
            activity.binding.controlBarGroup.setVisibility(View.VISIBLE);
            activity.lastRestartTime = System.currentTimeMillis();
        } else {
            activity.binding.controlBarGroup.setVisibility(View.GONE);
        }
    }
}
