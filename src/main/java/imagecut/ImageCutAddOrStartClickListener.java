/*
 * Click handler shared by two buttons of ImageCutActivity, with the constructor's mode choosing
 * the behaviour. Mode 0 adds one row to the view model's row count, and any other mode opens the
 * preview once a source bitmap exists.
 */
package imagecut;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.landarix.eprinter.R;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.yxslib.util.ViewUtil;

import util.ToastUtil;

public final class ImageCutAddOrStartClickListener implements
    View.OnClickListener {
  public final int mode;

  public final ImageCutActivity activity;

  public ImageCutAddOrStartClickListener(ImageCutActivity imageCutActivity,
                                         int i) {
    this.mode = i;
    this.activity = imageCutActivity;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 raises the row count by one but never above 4, so 3 becomes 4 while 4 stays 4; a null
    // count is left alone.
    switch (this.mode) {
      case 0: {
        var activity = this.activity;
        int i = ImageCutActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        MutableLiveData<Integer> rowField = activity.viewModel.rows;
        if (rowField.getValue() != null && rowField.getValue() < 4) {
          rowField.setValue(rowField.getValue() + 1);
          break;
        }
        break;
      }
      default: {
        var activity = this.activity;
        // With no source bitmap the preview is not opened, and the loading-failure toast is shown
        // instead.
        if (activity.viewModel.sourceBitmap != null) {
          activity.presenter.enterPreview(activity);
          break;
        } else {
          ToastUtil.showToast(R.string.Key_LoadingFail);
        }
        break;
      }
    }
  }
}
