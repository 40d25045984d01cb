/*
 * Touch listener whose mode changes nothing: each branch returns true, so the view claims the
 * whole gesture and views behind it get none of it.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
  public final int mode;

  public TouchConsumer(int mode_) {
    mode = mode_;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // every touch is consumed
    switch (mode) {
    case 0:
      return true;

    case 1:
      return true;

    default:
      return true;
    }
  }
}
