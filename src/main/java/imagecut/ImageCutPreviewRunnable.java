/*
 * Runnable that renders the split-image preview of an ImageCutActivity into its splitImage view.
 */
package imagecut;

import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.databinding.ImageCutActivityBinding;

public final class ImageCutPreviewRunnable implements Runnable {
  public final int mode;

  public final ImageCutActivity activity;

  public ImageCutPreviewRunnable(ImageCutActivity imageCutActivity, int i) {
    this.mode = i;
    this.activity = imageCutActivity;
  }

  @Override
  public final void run() {
    // Both mode branches make the same call, so the mode value does not change the result.
    switch (this.mode) {
      case 0: {
        activity.viewModel.renderPreview(((ImageCutActivityBinding) activity.binding).splitImage);
        break;
      }
      default: {
        activity.viewModel.renderPreview(((ImageCutActivityBinding) activity.binding).splitImage);
        break;
      }
    }
  }
}
