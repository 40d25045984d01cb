/*
 * Forwards every touch on a view to one GestureDetector and reports the event consumed exactly
 * when the detector does.
 */
package template.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener
{
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector)
    {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);
    }
}
