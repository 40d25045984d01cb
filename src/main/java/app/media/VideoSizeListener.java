/*
 * When MediaPlayer reports the video size, seeks to any position SurfaceListener saved during
 * playback and clears it. It then passes the width and height on to the owner's SizeListener, if
 * one is set.
 */
package app.media;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final VideoPlayer owner;

    public VideoSizeListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (owner.savedPosition != 0) {
            // restore the position saved when the surface became available
            owner.seekTo(owner.savedPosition);
            owner.savedPosition = 0;
        }
        if (owner.sizeListener != null) {
            owner.sizeListener.onSizeChanged2(width, height);
        }
    }

}
