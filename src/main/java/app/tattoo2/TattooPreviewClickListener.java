/*
 * Dispatches on mode. Mode 0 clears the selection and collapses cropFragment; any other mode
 * starts a local image import limited to the slots left under 9 items.
 */
package app.tattoo2;

import android.view.View;

import analytics.Analytics;
import com.landarix.eprinter.R;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.yxslib.util.ViewUtil;
import toast.ToastUtil;

public final class TattooPreviewClickListener implements View.OnClickListener {

    public final int mode;
    public final TattooPreviewActivity activity;

    public TattooPreviewClickListener(TattooPreviewActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                onAddButtonClick(v);
                break;
            default:
                onImportClick(v);
                break;
        }
    }

    /* ---------------- lambda 方法体 ---------------- */

    private void onAddButtonClick(View v) {
        TattooPreviewActivity ac = activity;
        ViewUtil.disableClickBriefly(v);
        ac.viewModel.clearSelection();
        ac.cropFragment.collapse();
    }

    private void onImportClick(View v) {
        TattooPreviewActivity ac = activity;
        ViewUtil.disableClickBriefly(v);

        // At 9 or more items only a toast shows: the album is not launched and nothing is logged.
        if (ac.viewModel.getItemCount() >= 9) {
            ToastUtil.showToast(String.format(ac.getString(R.string.Key_PhotosLimit), 9));
        } else {
            // The album may pick only the remaining slots, so 6 items give 9 - 6 = 3.
            ac.albumLauncher.setMaxSelectCount(9 - ac.viewModel.getItemCount());
            ac.albumLauncher.launch();
            Analytics.logEvent("ac_Tattoo_LocalImport");
        }
    }
}
