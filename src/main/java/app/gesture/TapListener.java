package app.gesture;

import android.view.View;

import app.media.VideoPlayer;

/**
 * A tap on the video of the detail screen.
 */
public abstract class TapListener implements View.OnClickListener {
    public final VideoPlayer player;

    public TapListener(VideoPlayer player) {
        this.player = player;
    }

    public abstract void onTap();

    @Override
    public void onClick(View v) {
        onTap();
    }
}
