/*
 * Watches the width field of LargeImageSetSizeActivity and, with the ratio lock on, fills in the
 * height that keeps the original image's aspect ratio, mirroring the height watcher.
 */
package imagecut;

import android.text.Editable;
import android.text.TextUtils;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImageSetSizeActivityBinding;

import text.EditableTextWatcher;

public final class LargeImageSetSizeWidthWatcher implements EditableTextWatcher {
  public final LargeImageSetSizeActivity activity;

  public LargeImageSetSizeWidthWatcher(LargeImageSetSizeActivity largeImageSetSizeActivity) {
    this.activity = largeImageSetSizeActivity;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    int i = LargeImageSetSizeActivity.INITIAL_VALUE;
    var activity = this.activity;
    // The focus check stops the height watcher from being echoed back here when the height field
    // is set below. Empty input counts as 0, and input that is not a number is skipped.
    if (((LargeImageSetSizeActivityBinding) activity.binding).etWidth.isFocused()) {
      float parseFloat;
      try {
        parseFloat = TextUtils.isEmpty(editable) ? 0.0f : Float.parseFloat(editable.toString());
      } catch (NumberFormatException e) {
        return;
      }
      if (activity.lockRatio) {
        // Height is width divided by originalWidth times originalHeight. With a 3000 by 2000
        // image, a width of 150 mm gives 100 after rounding. A result of 0 clears the height
        // field.
        float f = parseFloat / activity.originalWidth * activity.originalHeight;
        if (!activity.sizeHelper.unitIsMm) {
          f *= 25.4f;
        } else {
          f = (float) Math.round(f);
        }
        ((LargeImageSetSizeActivityBinding) activity.binding).etHeight.setText(f == 0.0f ?
            null :
            activity.sizeHelper.formatLength(f));
      }
    }
  }
}
