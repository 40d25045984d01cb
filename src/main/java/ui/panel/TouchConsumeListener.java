/*
 * Touch listener that returns true for every event, claiming all touches on the view it is set on.
 */
package ui.panel;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int flag = SlidingPanelFragment.UNUSED_FLAG;
        return true;
    }
}
