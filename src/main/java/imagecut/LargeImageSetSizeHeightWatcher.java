/*
 * Watches the height field of LargeImageSetSizeActivity and, with the ratio lock on, fills in the
 * width that keeps the original image's aspect ratio.
 */
package imagecut;

import android.text.Editable;
import android.text.TextUtils;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImageSetSizeActivityBinding;

import text.EditableTextWatcher;

public final class LargeImageSetSizeHeightWatcher implements EditableTextWatcher {
  public final LargeImageSetSizeActivity activity;

  public LargeImageSetSizeHeightWatcher(LargeImageSetSizeActivity largeImageSetSizeActivity) {
    this.activity = largeImageSetSizeActivity;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    int i = LargeImageSetSizeActivity.INITIAL_VALUE;
    var activity = this.activity;
    // Only edits made while the height field has focus are handled, so the setText on the width
    // field below does not trigger the same work back through the width watcher. Empty text counts
    // as 0, and text that is not a number is ignored.
    if (((LargeImageSetSizeActivityBinding) activity.binding).etHeight.isFocused()) {
      float parseFloat;
      try {
        parseFloat = TextUtils.isEmpty(editable) ? 0.0f : Float.parseFloat(editable.toString());
      } catch (NumberFormatException e) {
        return;
      }
      if (activity.lockRatio) {
        // Width is originalWidth times height divided by originalHeight. With a 3000 by 2000
        // image, a height of 100 mm gives 150. A width that works out to 0 clears the field
        // instead of showing 0.
        float f = (activity.originalWidth * parseFloat) / activity.originalHeight;
        if (!activity.sizeHelper.unitIsMm) {
          f *= 25.4f;
        } else {
          f = (float) Math.round(f);
        }
        ((LargeImageSetSizeActivityBinding) activity.binding).etWidth.setText(f == 0.0f ?
            null :
            activity.sizeHelper.formatLength(f));
      }
    }
  }
}
