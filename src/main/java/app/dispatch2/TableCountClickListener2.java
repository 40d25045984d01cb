/*
 * Consumer used by the tattoo image panel with two modes: mode 0 passes the first picked path, or
 * null for a null or empty list, to the tattoo callback, and other modes hand a bitmap to the
 * adjust screen.
 */
package app.dispatch2;

import android.graphics.Bitmap;

import java.util.ArrayList;

import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import app.tattoo2.TattooImagePanelListener;

public final class TableCountClickListener2 implements h0.a_2 {
  public final int mode;
  public final TattooImagePanelFragment fragment;

  public TableCountClickListener2(TattooImagePanelFragment fragment_, int mode_) {
    mode = mode_;
    fragment = fragment_;
  }

  @Override
  public final void accept(Object t) {
    final var mode = this.mode;
    var fragment = this.fragment;

    switch (mode) {
    case 0: {
      ArrayList<String> result = (ArrayList)t;
      // Without a callback the result is dropped, even a non-empty list.
      if (fragment.tattooCallback == null) {
        return;
      }

      if (result == null || result.isEmpty()) {
        fragment.tattooCallback.loadImage(null);
        return;
      }

      fragment.tattooCallback.loadImage(result.get(0));
      return;
    }

    default: {
      var bitmap = (Bitmap) t;
      // The picture goes to the adjust screen; the host's loading indicator is hidden first.
      fragment.launchAdjust(bitmap);
      return;
    }
    }
  }
}
