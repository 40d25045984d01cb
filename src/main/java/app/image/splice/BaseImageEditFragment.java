/*
 * Base for the multi-image edit screens. Before inflation it looks up the shared
 * MultiImageEditViewModel and one of two print view models, chosen by
 * MultiImageEditActivity.selvoLia. Subclasses that override onPreInflate must call super first,
 * because FreeModeFragment reads both fields right after that call.
 */
package app.image.splice;

import android.graphics.Bitmap;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import app.collage.CollagePrintStats;
import app.collage.JigsawPrintStats;
import app.collage.MultiImageEditViewModel;
import app.print.viewmodel.BasePrintViewModel;
import ui.panel.BaseBindingFragment;

public abstract class BaseImageEditFragment<B extends j1.a_2> extends BaseBindingFragment<B> {
  public MultiImageEditViewModel editViewModel;
  public BasePrintViewModel<?> modeViewModel;

  @Override
  public void onPreInflate() {
    editViewModel = getParentViewModel(MultiImageEditViewModel.class);
    // The selvoLia flag picks which print view model backs this edit screen.
    if (!MultiImageEditActivity.selvoLia) {
      modeViewModel = getParentViewModel(JigsawPrintStats.class);
    } else {
      modeViewModel = getParentViewModel(CollagePrintStats.class);
    }
  }

  /**
   * Subclasses hand the rendered bitmap to onSuccess.
   */
  public abstract void exportBitmap(h0.a_2<Bitmap> onSuccess);

}
