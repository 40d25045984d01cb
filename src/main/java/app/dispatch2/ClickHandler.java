/*
 * Click listener for the image panel: mode 0 asks the permission helper, and other modes hand the
 * current item's original and bitmap images to the launcher as a Pair. Both modes briefly disable
 * the clicked view against double taps and do nothing while the fragment is disabled.
 */
package app.dispatch2;

import android.util.Pair;
import android.view.View;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.yxslib.util.ViewUtil;

import app.scan.listener.ScanEditResultHandler;

public final class ClickHandler implements View.OnClickListener {
  public final int mode;
  public final ImagePanelFragment fragment;

  public ClickHandler(ImagePanelFragment fragment_, int mode_) {
    mode = mode_;
    fragment = fragment_;
  }

  @Override
  public final void onClick(View v) {
    var fragment = this.fragment;

    switch (mode) {
    case 0: {
      fragment.getClass();
      ViewUtil.disableClickBriefly(v);
      if (fragment.enabled) {
        fragment.permissionHelper.request();
      }
      return;
    }

    default:
      fragment.getClass();
      ViewUtil.disableClickBriefly(v);
      if (fragment.enabled && fragment.enabled) {
        var launcher = fragment.rubLauncher;
        // The panel host must be a ScanEditResultHandler; any other host throws ClassCastException
        // here.
        var handler = (ScanEditResultHandler)fragment.panelHost;

        handler.getClass();
        var activity = handler.activity;
        activity.getClass();

        Pair p = new Pair(activity.viewModel.currentItem().image.original, activity.viewModel.currentItem().image.bitmap);
        launcher.a(p);
      }
      break;
    }
  }
}
