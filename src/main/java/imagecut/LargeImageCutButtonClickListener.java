/*
 * Click handler shared by two LargeImageCutActivity buttons. Mode 0 makes sure a default paper
 * name is saved for the connected printer and then opens the preview, and any other mode starts
 * the cut, asking for a permission first on older Android versions.
 */
package imagecut;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.scan.BleScanner;
import app.paper.PaperTypeManager;
import app.callback3.MultiListenerDispatcher;
import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;
import util.ToastUtil;

import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;

public final class LargeImageCutButtonClickListener implements
    View.OnClickListener {
  public final int mode;

  public final LargeImageCutActivity activity;

  public LargeImageCutButtonClickListener(LargeImageCutActivity largeImageCutActivity,
                                          int i) {
    this.mode = i;
    this.activity = largeImageCutActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        var activity = this.activity;
        int i = LargeImageCutActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        // The saved paper preference is keyed by BleScanner.connectedDevice.model through
        // buildPaperKey, so a printer device must be set when the printer offers papers.
        PrintJob printJob = BleScanner.connectedDevice;
        if (printJob instanceof BasePrinter) {
          ((BasePrinter) printJob).getClass();
        }
        // When the printer has paper types but no paper name is saved yet, the first
        // supported paper is stored as the default for that printer model.
        if (!activity.viewModel.printerViewModel.getPapers().isEmpty() && TextUtils.isEmpty(
            PaperTypeManager.getSavedPaperName())) {
          ArrayList papers = activity.viewModel.printerViewModel.getPapers();
          if (!papers.isEmpty()) {
            ToastUtil.savePreference(((PaperInfoEntity) papers.get(0)).paperName,
                ToastUtil.buildPaperKey(BleScanner.connectedDevice.model));
          }
        }
        // The preview opens whether or not a default paper was saved.
        activity.presenter.enterPreview(activity);
        break;
      }
      default: {
        var activity = this.activity;
        int i = LargeImageCutActivity.INITIAL_VALUE;
        ViewUtil.disableClickBriefly(view);
        // Below API 33 the cut goes through the permission helper with a MultiListenerDispatcher,
        // and from API 33 on startCut is called directly without that request.
        if (Build.VERSION.SDK_INT < 33) {
          activity.permissionHelper.request(new MultiListenerDispatcher(activity, 20));
        } else {
          activity.startCut();
        }
        break;
      }
    }
  }
}
