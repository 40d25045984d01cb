/*
 * Moves the owning VideoPlayer to STATE_COMPLETED when MediaPlayer reports that playback reached
 * the end.
 */
package app.media;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayer owner;

    public CompletionListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.setState(VideoPlayer.STATE_COMPLETED);
    }

}
