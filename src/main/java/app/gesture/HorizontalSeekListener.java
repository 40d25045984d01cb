package app.gesture;

import android.app.Activity;

import app.media.VideoPlayer;
import gesture.SwipeSeekBase;

/**
 * The drag-to-seek of the video detail screen, which names the follow-up onSeekProgress.
 */
public abstract class HorizontalSeekListener extends SwipeSeekBase {
    public HorizontalSeekListener(Activity activity, VideoPlayer player, float seekRatio) {
        super(activity, player, seekRatio);
    }

    public abstract void onSeekProgress(int position);

    @Override
    public final void onSeekUpdate(int position) {
        onSeekProgress(position);
    }
}
