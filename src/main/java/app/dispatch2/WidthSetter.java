/*
 * Consumer that gives a view the stored width and a height of -1, MATCH_PARENT, then reapplies the
 * parameters so a new layout pass is requested.
 */
package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public final class WidthSetter implements Consumer {
  public final int width;

  public WidthSetter(int width_) {
    width = width_;
  }

  @Override
  public final void accept(Object t) {
    var view = (View)t;
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    lp.width = width;
    lp.height = -1;
    view.setLayoutParams(lp);
  }
}
