/*
 * Gathers the callbacks of LargeImageCutActivity: the page confirm, an activity result, the
 * toolbar's paper-size choice and the preview's result request. Page confirm and a paper change
 * both finish the activity, while an OK result and the result request keep it open. accept2 saves
 * the adapter items in the view model as selectedFlags, then runs a MaterialImageTask over them
 * bound to the activity lifecycle and passes the result to the consumer through a
 * ResultCallbackAdapter.
 */
package imagecut;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import album.picker.AlbumLauncher;
import app.viewer.material.MaterialImageTask;
import callback.Consumer2;
import app.selvolia.text.ResultCallbackAdapter;
import app.print.grid.CutPreviewViewModel;
import app.print.viewmodel.BasePrintViewModel;
import app.preview.PagedPreviewFragment;
import app.preview.PrintPreviewFragment;
import reactive.ObservableTask;
import rxlifecycle.ActivityLifecycle;
import app.print3.PrintSetting;

import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImageCutActivityBinding;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import java.util.ArrayList;

public final class LargeImageCutCallback implements SelectPaperPrintToolbar.SelectPaperSizeListener,
    PrintPreviewFragment.ResultCallback, PagedPreviewFragment.PageCallback,
    ActivityResultCallback {
  public final LargeImageCutActivity activity;

  public LargeImageCutCallback(LargeImageCutActivity largeImageCutActivity) {
    this.activity = largeImageCutActivity;
  }

  /**
   * Opens the album picker for a single image, with camera capture enabled, that leads to
   * LargeImageSetSizeActivity, then finishes this screen.
   */
  @Override
  public void onPageConfirm() {
    var activity = this.activity;
    int i = LargeImageCutActivity.INITIAL_VALUE;
    int i1 = LargeImageSetSizeActivity.INITIAL_VALUE;
    AlbumLauncher create = AlbumLauncher.create(activity, new Intent(activity,
        LargeImageSetSizeActivity.class), "args_pathList");
    create.enableCapture();
    create.setMaxSelectCount(1);
    create.launch();
    activity.finish();
  }

  @Override
  public void onActivityResult(Object obj) {
    ActivityResult result = (ActivityResult) obj;
    var activity = this.activity;
    int i = LargeImageCutActivity.INITIAL_VALUE;
    // Only a result code of -1 (RESULT_OK) that carries data syncs the printer state and opens the
    // preview; a cancelled result or one without data does nothing.
    if (result.mResultCode == -1) {
      Intent intent = result.mData;
      if (intent != null) {
        String paperBrand = intent.getStringExtra("paperBrand");
        BasePrintViewModel.syncPrinterState();
        BasePrintViewModel.syncPrinterState();
        activity.presenter.enterPreview(activity);
      }
    }
  }

  @Override
  public void onSelectPaperSize(int i, String str) {
    var activity = this.activity;
    // Choosing the paper already in use does nothing. A new index takes its entry from
    // defaultPaperList, so i must be a valid index there, and the activity then finishes with
    // RESULT_OK after the subtitle is updated.
    if (i != activity.viewModel.getPaperIndex()) {
      BasePrintViewModel basePrintViewModel = activity.viewModel;
      PrintSetting paperInfoEntity = (PrintSetting) BasePrintViewModel.defaultPaperList().get(i);
      basePrintViewModel.setPaper(paperInfoEntity);
      BasePrintViewModel.syncPrinterState();
      ((LargeImageCutActivityBinding) activity.binding).toolbar.setSubtitle(str);
      activity.setResult(-1);
      activity.finish();
    }
  }

  @Override
  public void accept2(function.Consumer2 consumer2) {
    var activity = this.activity;
    CutPreviewViewModel cutPreviewViewModel = activity.viewModel;
    // selectedFlags is set to the adapter's own item list before the task starts, so the task
    // works on that same list.
    ArrayList selectedFlags = (ArrayList) (cutPreviewViewModel.selectedFlags = activity.adapter.items);
    ObservableTask observable = new ObservableTask(new MaterialImageTask(cutPreviewViewModel,
        selectedFlags, 2));
    observable.compose(ActivityLifecycle.bindToLifecycle(activity)).subscribe(new ResultCallbackAdapter(17, consumer2));
  }
}
