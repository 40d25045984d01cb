/*
 * Click handler shared by two ImageCutActivity buttons, with mode choosing the action. Mode 0
 * lowers the row count, and any other mode acts as the back button.
 */
package imagecut;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class ImageCutMinusOrBackClickListener implements
    View.OnClickListener {
  public final int mode;

  public final ImageCutActivity activity;

  public ImageCutMinusOrBackClickListener(ImageCutActivity imageCutActivity,
                                          int i) {
    this.mode = i;
    this.activity = imageCutActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        var activity = this.activity;
        int i = ImageCutActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        MutableLiveData<Integer> rowField = activity.viewModel.rows;
        // Mode 0 decrements only while the count is above 1, so 2 becomes 1 and 1 stays 1; a null
        // count is left alone.
        if (rowField.getValue() != null && rowField.getValue() > 1) {
          rowField.setValue(rowField.getValue() - 1);
          break;
        }
        break;
      }
      // Forwards to onBackPressed, so back handling stays in the activity.
      default: {
        var activity = this.activity;
        int i = ImageCutActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        activity.onBackPressed();
        break;
      }
    }
  }
}
