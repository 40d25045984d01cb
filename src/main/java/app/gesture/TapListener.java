package app.gesture;

import app.media.VideoPlayer;
import gesture.TapGestureBase;

/**
 * A tap on the video of the detail screen: a single tap is onTap, a double tap onDoubleTap.
 */
public abstract class TapListener extends TapGestureBase {

    public TapListener(VideoPlayer player) {
        super(player);
    }

    public abstract void onTap();

    @Override
    public void onSingleTap() {
        onTap();
    }
}
