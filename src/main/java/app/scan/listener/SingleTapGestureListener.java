/*
 * Reports single tap-ups as handled, so a GestureDetector using it returns true for the up event
 * of a tap.
 */
package app.scan.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

}
