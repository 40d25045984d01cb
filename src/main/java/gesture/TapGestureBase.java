package gesture;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import app.media.VideoPlayer;

/**
 * Tells a single tap on the video from a double tap: a second click within the double-tap time
 * is a double tap, otherwise the single tap is reported once that time has passed.
 */
public abstract class TapGestureBase implements View.OnClickListener {
    public final VideoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable singleTap = () -> {
        pending = false;
        onSingleTap();
    };
    private boolean pending;

    public TapGestureBase(VideoPlayer player) {
        this.player = player;
    }

    public abstract void onSingleTap();

    public abstract void onDoubleTap();

    @Override
    public void onClick(View v) {
        if (pending) {
            pending = false;
            handler.removeCallbacks(singleTap);
            onDoubleTap();
        } else {
            pending = true;
            handler.postDelayed(singleTap, ViewConfiguration.getDoubleTapTimeout());
        }
    }
}
