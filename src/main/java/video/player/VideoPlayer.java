package video.player;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * The video screen's player: a MediaPlayer drawing on a TextureView that reports what happens as
 * events (prepared, clicked, error, progress every half second, completed) and the video's size.
 * Where no media can play, the player reports an error and the screen offers a retry.
 */
public final class VideoPlayer {
    private static final long PROGRESS_INTERVAL = 500;

    /** One thing that happened; argInt and argInt2 carry the position and the buffered position. */
    public static final class Event {
        public static final int PREPARED = 0;
        public static final int CLICKED = 1;
        public static final int ERROR = 2;
        public static final int PROGRESS_CHANGED = 3;
        public static final int COMPLETED = 4;

        public final int type;
        public final int argInt;
        public final int argInt2;

        public Event(int type, int argInt, int argInt2) {
            this.type = type;
            this.argInt = argInt;
            this.argInt2 = argInt2;
        }
    }

    public interface StateListener {
        void onEvent(Event event);
    }

    /** Gets the video's size as {width, height}. */
    public interface SizeListener {
        void onSizeChanged(int[] size);
    }

    public final TextureView textureView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;
    public StateListener stateListener;
    public SizeListener sizeListener;
    public String url;
    public boolean prepared;
    public boolean playWhenReady = true;
    /** True when the video is taller than wide. */
    public boolean videoPlayingVertical;
    public int bufferedPosition;
    /** Where the player is: 0 nothing loaded, 1 prepared, 2 playing, 3 paused, 4 completed, -1 failed. */
    public int state;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            if (prepared && mediaPlayer.isPlaying()) {
                dispatch(Event.PROGRESS_CHANGED, mediaPlayer.getCurrentPosition(), bufferedPosition);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public VideoPlayer(TextureView textureView, String url) {
        this.textureView = textureView;
        textureView.setKeepScreenOn(true);
        textureView.setOnClickListener(v -> dispatch(Event.CLICKED, 0, 0));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mediaPlayer = new MediaPlayer();
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture != null) {
            mediaPlayer.setSurface(new Surface(texture));
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            state = 1;
            dispatch(Event.PREPARED, 0, 0);
            if (playWhenReady) {
                play();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            state = -1;
            dispatch(Event.ERROR, what, extra);
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            state = 4;
            dispatch(Event.COMPLETED, 0, 0);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPosition = getDuration() * percent / 100);
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoPlayingVertical = height > width;
            if (sizeListener != null && width > 0 && height > 0) {
                sizeListener.onSizeChanged(new int[] {width, height});
            }
        });
        openUrl(url);
    }

    private void dispatch(int type, int argInt, int argInt2) {
        if (stateListener != null) {
            stateListener.onEvent(new Event(type, argInt, argInt2));
        }
    }

    /** Loads a (new) video; it plays once prepared. An empty url does nothing. */
    public void openUrl(String url) {
        this.url = url;
        if (TextUtils.isEmpty(url) || mediaPlayer == null) {
            return;
        }
        prepared = false;
        state = 0;
        bufferedPosition = 0;
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(textureView.getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Reported later, as MediaPlayer reports its errors: the constructor opens the url
            // before the screen has set its stateListener.
            handler.post(() -> dispatch(Event.ERROR, 0, 0));
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play() {
        playWhenReady = true;
        if (prepared && mediaPlayer != null) {
            mediaPlayer.start();
            state = 2;
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    /** play() under the name some callers use. */
    public void start() {
        play();
    }

    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = 3;
        }
        handler.removeCallbacks(progressTask);
    }

    public void seekTo(int position) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public int getCurrentPosition() {
        return prepared && mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** The length in milliseconds, 0 before the video is prepared. */
    public int getDuration() {
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }
}
