/*
 * Reacts to changes in the row count of the split-image screen and starts the scan task that
 * produces a result. onChanged keeps the row label, the cut-count title and the add and minus
 * icons in step with the count, and posts a preview re-render. accept2 runs a ScanTask over the
 * activity's view model as an ObservableTask bound to the activity lifecycle, and passes the
 * outcome to the given consumer through a SuccessConsumer.
 */
package imagecut;

import androidx.lifecycle.Observer;

import callback.Consumer2;
import app.selvolia.text.SuccessConsumer;
import app.print.grid.SplitPreviewViewModel;
import app.preview.PrintPreviewFragment;
import reactive.ObservableTask;
import rxlifecycle.ActivityLifecycle;
import app.document.scan.ScanTask;

import com.landarix.eprinter.R;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.databinding.ImageCutActivityBinding;

public final class ImageCutCountObserver implements PrintPreviewFragment.ResultCallback,
    Observer {
  public final ImageCutActivity activity;

  public ImageCutCountObserver(ImageCutActivity imageCutActivity) {
    this.activity = imageCutActivity;
  }

  /**
   * The lifecycle binding ties the task to the activity, so its subscription does not outlive it.
   */
  @Override
  public final void accept2(function.Consumer2 consumer2) {
    var activity = this.activity;
    SplitPreviewViewModel splitPreviewViewModel = activity.viewModel;
    ObservableTask observable = new ObservableTask(new ScanTask(splitPreviewViewModel,
        2));
    observable.compose(ActivityLifecycle.bindToLifecycle(activity)).subscribe(new SuccessConsumer(12,
        consumer2));
  }

  @Override
  public final void onChanged(Object obj) {
    Integer num = (Integer) obj;
    int i = ImageCutActivity.INITIAL_VALUE;
    // The re-render is posted to splitImage, so it runs later on the UI thread. The title shows
    // rows times columns, for example 3 rows by 2 columns gives 6, and shows 1 when columns is
    // still null.
    var activity = this.activity;
    ((ImageCutActivityBinding) activity.binding).splitImage.post(new ImageCutPreviewRunnable(activity,
        1));
    ((ImageCutActivityBinding) activity.binding).paramTitleView.setText(
        activity.getResources().getString(R.string.Key_CutsNumber, new Object[]{Integer.valueOf(activity.viewModel.columns.getValue() == null ? 1 : num.intValue() * activity.viewModel.columns.getValue().intValue())}));
    ((ImageCutActivityBinding) activity.binding).rowCountView.setText(num + "");
    // The icons mirror the 1 to 4 range the click listeners enforce: at 1 or below minus looks
    // disabled, at 4 or above add looks disabled, and between both look enabled.
    if (num.intValue() <= 1) {
      ((ImageCutActivityBinding) activity.binding).rowAddView.setBackgroundResource(R.drawable.image_cut_icon_add_enable);
      ((ImageCutActivityBinding) activity.binding).rowMinusView.setBackgroundResource(R.drawable.image_cut_icon_minus_disable);
    } else if (num.intValue() >= 4) {
      ((ImageCutActivityBinding) activity.binding).rowAddView.setBackgroundResource(R.drawable.image_cut_icon_add_disable);
      ((ImageCutActivityBinding) activity.binding).rowMinusView.setBackgroundResource(R.drawable.image_cut_icon_minus_enable);
    } else {
      ((ImageCutActivityBinding) activity.binding).rowAddView.setBackgroundResource(R.drawable.image_cut_icon_add_enable);
      ((ImageCutActivityBinding) activity.binding).rowMinusView.setBackgroundResource(R.drawable.image_cut_icon_minus_enable);
    }
  }
}
