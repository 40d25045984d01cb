/*
 * Click handler shared by two LargeImageSetSizeActivity views. Mode 0 toggles the aspect-ratio
 * lock, and any other mode only hides the soft keyboard.
 */
package imagecut;

import android.view.View;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImageSetSizeActivityBinding;
import com.landarix.yxslib.util.KeyboardUtil;

public final class LargeImageSetSizeLockClickListener implements
    View.OnClickListener {
  public final int mode;

  public final LargeImageSetSizeActivity activity;

  public LargeImageSetSizeLockClickListener(LargeImageSetSizeActivity largeImageSetSizeActivity,
                                            int i) {
    this.mode = i;
    this.activity = largeImageSetSizeActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        var activity = this.activity;
        // The flag is flipped before the checkbox is set from it, so lockRatio and the checkbox
        // always agree after a tap.
        activity.lockRatio = !activity.lockRatio;
        ((LargeImageSetSizeActivityBinding) activity.binding).cbLockSwitch.setChecked(
            activity.lockRatio);
        // Turning the lock on calls refreshInputs so the fields match the ratio again, and turning
        // it off leaves the typed values as they are.
        if (((LargeImageSetSizeActivityBinding) activity.binding).cbLockSwitch.isChecked()) {
          activity.refreshInputs();
          break;
        }
        break;
      }
      default: {
        var activity = this.activity;
        int i = LargeImageSetSizeActivity.INITIAL_VALUE;
        // When the keyboard is already hidden, the tap does nothing.
        if (KeyboardUtil.isKeyboardVisible(activity)) {
          KeyboardUtil.hideSoftInput(activity);
          break;
        }
        break;
      }
    }
  }
}
