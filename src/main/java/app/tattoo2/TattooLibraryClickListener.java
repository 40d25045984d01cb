/*
 * One listener class serves two buttons, chosen by mode. Mode 0 clears the view model's selection;
 * any other mode expands cropFragment and logs the library event. Both paths first call
 * ViewUtil.disableClickBriefly on the clicked view.
 */
package app.tattoo2;

import android.view.View;

import analytics.Analytics;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class TattooLibraryClickListener implements View.OnClickListener {

    public final int mode;
    public final TattooPreviewActivity activity;

    public TattooLibraryClickListener(TattooPreviewActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                onAddButtonClick(v);
                break;
            default:
                onLibraryClick(v);
                break;
        }
    }
    /* ---------------- lambda 方法体 ---------------- */

    private void onAddButtonClick(View v) {
        TattooPreviewActivity ac = activity;
        ViewUtil.disableClickBriefly(v);
        ac.viewModel.clearSelection();
    }

    private void onLibraryClick(View v) {
        TattooPreviewActivity ac = activity;
        ViewUtil.disableClickBriefly(v);
        ac.cropFragment.expand();
        Analytics.logEvent("ac_Tattoo_TattooLibrary");
    }
}
