package gesture;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.media.VideoPlayer;

/**
 * Turns a horizontal drag over the video into a seek: a drag across the whole width moves
 * seekRatio times the duration. onSeekUpdate follows the drag, onSeekEnd gets the target when the
 * finger lifts; a touch that does not move past the touch slop is left to click handling.
 */
public abstract class SwipeSeekBase implements View.OnTouchListener {
    public final Activity activity;
    public final VideoPlayer player;
    public float seekRatio;

    private float downX;
    private int startPosition;
    private int target;
    private boolean seeking;

    public SwipeSeekBase(Activity activity, VideoPlayer player, float seekRatio) {
        this.activity = activity;
        this.player = player;
        this.seekRatio = seekRatio;
    }

    public abstract void onSeekUpdate(int position);

    public abstract void onSeekEnd(int position);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                seeking = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                if (!seeking) {
                    if (Math.abs(dx) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()
                            || player.mediaPlayer == null) {
                        return false;
                    }
                    seeking = true;
                    startPosition = player.getCurrentPosition();
                }
                int duration = player.mediaPlayer.getDuration();
                int width = Math.max(1, v.getWidth());
                target = Math.max(0, Math.min(duration, startPosition + (int) (dx / width * duration * seekRatio)));
                onSeekUpdate(target);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (seeking) {
                    seeking = false;
                    onSeekEnd(target);
                    return true;
                }
                return false;
            default:
                return seeking;
        }
    }
}
