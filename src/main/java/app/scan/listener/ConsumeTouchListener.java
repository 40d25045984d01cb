/*
 * Claims every touch event on the view it is set on, so none reach that view's own touch handling.
 */
package app.scan.listener;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
