/*
 * Attaches the owning player's MediaPlayer to a newly available TextureView surface and restores
 * the picture. In a paused or buffering state it seeks to the current position at once. When
 * playing, it saves the position; VideoSizeListener seeks there after the video size is reported.
 * Any other state clears the saved position. The other callbacks do nothing.
 */
package app.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {

    public final VideoPlayer owner;

    public SurfaceListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        owner.mediaPlayer.setSurface(new Surface(surface));
        if (owner.state == VideoPlayer.STATE_PAUSED
                || owner.state == VideoPlayer.STATE_PLAYING_BUFFERING_START
                || owner.state == VideoPlayer.STATE_PAUSED_BUFFERING_START) {
            int currentPosition = owner.mediaPlayer.getCurrentPosition();
            owner.seekTo(currentPosition);
        } else if (owner.state == VideoPlayer.STATE_PLAYING) {
            owner.savedPosition = owner.mediaPlayer.getCurrentPosition();
        } else {
            owner.savedPosition = 0;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

}
