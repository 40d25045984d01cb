/*
 * Turns MediaPlayer buffering-start and buffering-end info events into the owning VideoPlayer's
 * paired buffering states. A play() or pause() made while buffering only switches between those
 * two states; when buffering ends, this listener carries out the chosen action on MediaPlayer.
 * Other info codes are ignored, and true is always returned.
 */
package app.media;

import android.media.MediaPlayer;

public final class InfoListener implements MediaPlayer.OnInfoListener {

    public final VideoPlayer owner;

    public InfoListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Any other state, such as prepared or completed, is left unchanged when buffering
                // starts.
                if (owner.state == VideoPlayer.STATE_PLAYING) {
                    owner.setState(VideoPlayer.STATE_PLAYING_BUFFERING_START);
                } else if (owner.state == VideoPlayer.STATE_PAUSED) {
                    owner.setState(VideoPlayer.STATE_PAUSED_BUFFERING_START);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Example: pause() during STATE_PLAYING_BUFFERING_START moves to
                // STATE_PAUSED_BUFFERING_START, so when buffering ends the player is paused, not
                // restarted.
                if (owner.state == VideoPlayer.STATE_PLAYING_BUFFERING_START) {
                    if (!owner.mediaPlayer.isPlaying()) {
                        owner.mediaPlayer.start();
                    }
                    owner.setState(VideoPlayer.STATE_PLAYING);
                } else if (owner.state == VideoPlayer.STATE_PAUSED_BUFFERING_START) {
                    if (owner.mediaPlayer.isPlaying()) {
                        owner.mediaPlayer.pause();
                    }
                    owner.setState(VideoPlayer.STATE_PAUSED);
                }
                break;
            default:
                break;
        }
        return true;
    }

}
