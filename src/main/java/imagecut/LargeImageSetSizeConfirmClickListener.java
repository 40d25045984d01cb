/*
 * Click handler shared by two LargeImageSetSizeActivity buttons. Mode 0 toggles the length unit
 * between millimetres and the other unit, saves that choice under "unitIsMM", and writes the typed
 * width and height back in the new unit. Any other mode closes the soft keyboard if it is open,
 * and otherwise leaves the screen, going to the main screen first when the activity came from a
 * share.
 */
package imagecut;

import android.text.TextUtils;
import android.view.View;

import app.print.grid.PaperSizeViewModel;
import router.ArouterHelper;
import util.ToastUtil;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImageSetSizeActivityBinding;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

public final class LargeImageSetSizeConfirmClickListener implements
    View.OnClickListener {
  public final int mode;

  public final LargeImageSetSizeActivity activity;

  public LargeImageSetSizeConfirmClickListener(LargeImageSetSizeActivity largeImageSetSizeActivity,
                                               int i) {
    this.mode = i;
    this.activity = largeImageSetSizeActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        var activity = this.activity;
        int i = LargeImageSetSizeActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        String editable = ((LargeImageSetSizeActivityBinding) activity.binding).etWidth.getText().toString();
        String editable2 = ((LargeImageSetSizeActivityBinding) activity.binding).etHeight.getText().toString();
        // An empty field counts as 0; text that is not a number leaves the unit as it is.
        float parseFloat, parseFloat2;
        try {
          parseFloat = TextUtils.isEmpty(editable) ? 0.0f : Float.parseFloat(editable);
          parseFloat2 = !TextUtils.isEmpty(editable2) ? Float.parseFloat(editable2) : 0.0f;
        } catch (NumberFormatException e) {
          break;
        }
        // The flag is flipped and saved before updateLabels and updateSizeInputs run, so both see
        // the new unit. Only a switch to millimetres multiplies the values by 25.4, so 2 becomes
        // 50.8, and a switch away from millimetres passes them on unchanged.
        PaperSizeViewModel paperSizeViewModel = activity.sizeHelper;
        if (paperSizeViewModel.unitIsMm) {
          paperSizeViewModel.unitIsMm = false;
          ToastUtil.savePreference(Boolean.FALSE, "unitIsMM");
        } else {
          paperSizeViewModel.unitIsMm = true;
          ToastUtil.savePreference(Boolean.TRUE, "unitIsMM");
          parseFloat *= 25.4f;
          parseFloat2 *= 25.4f;
        }
        activity.updateLabels();
        activity.updateSizeInputs(parseFloat, parseFloat2);
        break;
      }
      default: {
        var activity = this.activity;
        int i = LargeImageSetSizeActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        // A tap while the keyboard is showing only hides it, so closing the screen takes a second
        // tap.
        if (KeyboardUtil.isKeyboardVisible(activity)) {
          KeyboardUtil.hideSoftInput(activity);
        } else {
          // With shareEntry set, the main screen is opened with both args_switchToHome and
          // args_launchGuided before this activity finishes.
          if (activity.shareEntry) {
            ArouterHelper.getInstance();
            ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome",
                true).withBoolean("args_launchGuided", true).navigation();
          }
          activity.finish();
        }
        break;
      }
    }
  }
}
