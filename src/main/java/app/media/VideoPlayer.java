/*
 * Wraps an Android MediaPlayer that draws into a TextureView and tracks playback in its own
 * integer state field. The constructor registers one listener object per MediaPlayer callback,
 * plus a surface listener. Each of them writes back into this player's public state, playWhenReady
 * and savedPosition fields. play() and pause() move between states, or record intent while
 * loading; prepare() starts asynchronous loading, and PreparedListener carries out a pending play.
 * Every state change passes through setState, which notifies an optional StateListener.
 */
package app.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import compat.LayoutChangeListener;

import java.io.IOException;

public final class VideoPlayer {

    /**
     * The negative values are failure states. The two BUFFERING_START values remember whether
     * playback should resume or stay paused once buffering ends.
     */
    static final int STATE_ERROR = -2;
    static final int STATE_FATAL = -1;
    static final int STATE_UNINIT = 0;
    static final int STATE_PREPARED = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED = 3;
    static final int STATE_PLAYING_BUFFERING_START = 4;
    static final int STATE_PAUSED_BUFFERING_START = 5;
    static final int STATE_COMPLETED = 6;

    public final Context context;
    public final TextureView textureView;

    public String sourceUrl;
    public MediaPlayer mediaPlayer;

    public StateListener stateListener;
    public SizeListener sizeListener;

    /**
     * Holds one of the STATE_ constants and starts at STATE_UNINIT.
     */
    public int state = STATE_UNINIT;
    /**
     * Set when play() is called before the media is ready. PreparedListener consumes it; pause()
     * in a pre-playback state and ErrorListener clear it.
     */
    public boolean playWhenReady;
    /**
     * Milliseconds to seek to after the surface returns during playback; 0 means no pending
     * restore.
     */
    public int savedPosition;

    public VideoPlayer(TextureView textureView, String url) {
        this.context = textureView.getContext();
        this.textureView = textureView;
        sourceUrl = url;
        
        textureView.setKeepScreenOn(true);
        textureView.setOpaque(true);
        textureView.setSurfaceTextureListener(new SurfaceListener(this));
    
        mediaPlayer = new MediaPlayer();
        // The view may already have a surface; otherwise SurfaceListener attaches one once it
        // becomes available.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            Surface surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnInfoListener(new InfoListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
    
        // With a null or empty URL nothing loads until prepare() is called after sourceUrl is set.
        if (!TextUtils.isEmpty(sourceUrl)) {
            prepare();
        }
    }

    /**
     * Repeated states are ignored, so the listener sees only real transitions.
     */
    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Buffering while playing still counts as playing.
     */
    public boolean isPlaying() {
        return state == STATE_PLAYING || state == STATE_PLAYING_BUFFERING_START;
    }

    /**
     * Before playback has begun, or after a failure, pausing only cancels a pending play request.
     * A completed player is marked paused without a MediaPlayer call. Buffering while playing
     * switches to paused buffering, so InfoListener pauses once buffering ends.
     */
    public void pause() {
        switch (state) {
            case STATE_ERROR:
            case STATE_FATAL:
            case STATE_UNINIT:
            case STATE_PREPARED:
                playWhenReady = false;
                break;
            case STATE_PLAYING:
                mediaPlayer.pause();
                // falls through
            case STATE_COMPLETED:
                setState(STATE_PAUSED);
                break;
            case STATE_PAUSED:
                break;
            case STATE_PLAYING_BUFFERING_START:
                setState(STATE_PAUSED_BUFFERING_START);
                break;
        }
    }

    /**
     * Example: in STATE_ERROR, play() resets the MediaPlayer, prepares again and sets
     * playWhenReady, and PreparedListener later starts playback. STATE_FATAL skips the reset, and
     * STATE_UNINIT only queues the request. A completed player rewinds to 0 and starts again.
     */
    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        switch (state) {
            case STATE_ERROR:
                setState(STATE_UNINIT);
                mediaPlayer.reset();
                // falls through
            case STATE_FATAL:
                prepare();
                // falls through
            case STATE_UNINIT:
                playWhenReady = true;
                break;
            case STATE_COMPLETED:
                mediaPlayer.seekTo(0);
                // falls through
            case STATE_PREPARED:
            case STATE_PAUSED:
                mediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_PAUSED_BUFFERING_START:
                setState(STATE_PLAYING_BUFFERING_START);
                break;
            case STATE_PLAYING:
                break;
        }
    }

    /**
     * An IOException from setDataSource leaves the player in STATE_ERROR and skips prepareAsync.
     * Otherwise PreparedListener reports when loading is done.
     */
    public void prepare() {
        setState(STATE_UNINIT);
        try {
            Uri uri = Uri.parse(sourceUrl);
            mediaPlayer.setDataSource(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
            setState(STATE_ERROR);
            return;
        }
        mediaPlayer.prepareAsync();
    }

    /**
     * Resets the MediaPlayer, attaches a new surface from the TextureView, then reloads the same
     * sourceUrl.
     */
    public void restart() {
        setState(STATE_UNINIT);
        mediaPlayer.reset();
        mediaPlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        prepare();
    }

    /**
     * On API 26 and later the seek goes through LayoutChangeListener.seekTo; earlier versions call
     * MediaPlayer.seekTo directly.
     */
    public void seekTo(int position) {
        if (Build.VERSION.SDK_INT >= 26) {
            LayoutChangeListener.seekTo(mediaPlayer, position);
        } else {
            mediaPlayer.seekTo(position);
        }
        if (state == STATE_COMPLETED) {
            // set directly, without notifying the state listener
            state = STATE_PAUSED;
        }
    }

    /**
     * Receives each new state value, one of the STATE_ constants.
     */
    public interface StateListener {
        void onStateChanged(int state);
    }

    /**
     * Receives the video's width and height from VideoSizeListener.
     */
    public interface SizeListener {
        void onSizeChanged2(int width, int height);
    }

}
