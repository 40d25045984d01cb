/*
 * Touch listener whose onTouch returns true for mode 0 and for any other mode, so touches stop at
 * the view it is set on.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event.
public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
        case 0:
            return true;
        }
        return true;
    }
}
