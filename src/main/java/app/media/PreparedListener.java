/*
 * Marks the owning player prepared once asynchronous preparation finishes, then starts a play()
 * requested earlier.
 */
package app.media;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayer owner;

    public PreparedListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        owner.setState(VideoPlayer.STATE_PREPARED);
        if (owner.playWhenReady) {
            // The flag is cleared before play() runs, so a queued request starts playback once.
            owner.playWhenReady = false;
            owner.play();
        }
    }

}
