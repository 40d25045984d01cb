/*
 * Forwards the outcome of a print from the paged preview to the large-image cut view model. Each
 * callback counts the adapter items that pass FilterPredicate(0) and reports that count with the
 * configured copies.
 */
package imagecut;

import com.landarix.image.cut.view.activity.LargeImageCutActivity;

import app.selnotec.FilterPredicate;
import app.preview.PagedPreviewFragment;

public final class LargeImageCutAutoCutListener implements PagedPreviewFragment.PreviewCallback {
  public final LargeImageCutActivity activity;

  public LargeImageCutAutoCutListener(LargeImageCutActivity largeImageCutActivity) {
    this.activity = largeImageCutActivity;
  }

  @Override
  public final void onPrintUpdated() {
    var activity = this.activity;
    // A finished print is reported with the flag pair (true, false).
    int count = (int) activity.adapter.items.stream().filter(new FilterPredicate(0)).count();
    activity.viewModel.reportPrintCompletion(count,
        activity.presenter.viewModel.getCopies(),
        true,
        false);
  }

  @Override
  public final void onPrintInterrupted() {
    var activity = this.activity;
    int count = (int) activity.adapter.items.stream().filter(new FilterPredicate(0)).count();
    // An interrupted print is reported with the flag pair (false, true), the reverse of
    // onPrintUpdated.
    activity.viewModel.reportPrintCompletion(count,
        activity.presenter.viewModel.getCopies(),
        false,
        true);
  }
}
