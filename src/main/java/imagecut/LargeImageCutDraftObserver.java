/*
 * Updates LargeImageCutActivity from a line-draft result and from changes in the number of
 * selected cuts. onActivityResult re-renders the cut preview with the returned LineDraftInfo and
 * marks the line-draft option, and updateCutCountViews enables printing and download and updates
 * the count texts for the current count.
 */
package imagecut;

import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.eprinter.R;
import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.image.databinding.LargeImageCutActivityBinding;
import com.landarix.imgpanel.model.entity.LineDraftInfo;

import app.selnotec.CutSelectorAdapter;

public final class LargeImageCutDraftObserver implements CutSelectorAdapter.CutItemHolder, ActivityResultCallback {
  public final LargeImageCutActivity activity;

  public LargeImageCutDraftObserver(LargeImageCutActivity largeImageCutActivity) {
    this.activity = largeImageCutActivity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    LineDraftInfo lineDraftInfo = (LineDraftInfo) obj;
    var activity = this.activity;
    // A null result, as when the draft picker is closed without a choice, leaves the preview and
    // the option unchanged.
    if (lineDraftInfo != null) {
      activity.viewModel.renderCutPreview(activity.imagePath,
          lineDraftInfo,
          activity.imageWidth,
          activity.imageHeight,
          ((LargeImageCutActivityBinding) activity.binding).ivCutPreview);
      ((LargeImageCutActivityBinding) activity.binding).ivCutPreview.setImageBitmap(
          activity.viewModel.previewBitmap);
      // A strength above 0 shows the checked icon on the left of tvLineDraft, and 0 or less
      // removes every compound drawable.
      if (lineDraftInfo.lineDraftStrength > 0) {
        Drawable drawable = activity.getDrawable(R.drawable.icon_tattoo_checkbox_checked_svg);
        ((LargeImageCutActivityBinding) activity.binding).tvLineDraft.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null);
        return;
      }
      ((LargeImageCutActivityBinding) activity.binding).tvLineDraft.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          null,
          null);
      return;
    }
    int i = LargeImageCutActivity.INITIAL_VALUE;
  }

  /**
   * The print button and download button are enabled only for a count above 0, and download is
   * dimmed to alpha 0.6 at zero. The message gets columns times rows and the count, so 3 columns,
   * 2 rows and 4 selected give 6 and 4.
   */
  @Override
  public final void updateCutCountViews(int i) {
    var activity = this.activity;
    int i2 = LargeImageCutActivity.INITIAL_VALUE;
    ((LargeImageCutActivityBinding) activity.binding).toolbar.setPrintEnabled(
        i > 0);
    activity.downloadButton.setEnabled(i > 0);
    activity.downloadButton.setAlpha(i > 0 ? 1.0f : 0.6f);
    ((LargeImageCutActivityBinding) activity.binding).tvPaperCount.setText(
        new StringBuilder("×").append(i));
    ((LargeImageCutActivityBinding) activity.binding).tvMessage.setText(
        activity.getString(R.string.Key_AutomaticallyCut, new Object[]{activity.viewModel.columns * activity.viewModel.rows,
            i}));
  }
}
