/*
 * On a MediaPlayer error, drops any pending play request and marks the owning player STATE_ERROR.
 * Returning true tells MediaPlayer the error was handled.
 */
package app.media;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoPlayer owner;

    public ErrorListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        owner.playWhenReady = false;
        owner.setState(VideoPlayer.STATE_ERROR);
        return true;
    }

}
