/*
 * Serves two TattooEditActivity buttons, selected by mode. Mode 0 clears the canvas selection and
 * loads an item bitmap into the canvas; any other mode only clears the view model's selection.
 * Below API 33, mode 0 instead asks the storage permission helper. TattooEditEventHandler.onResult
 * then runs the same clear-and-load steps once permission is granted.
 */
package app.tattoo2;

import android.os.Build;
import android.view.View;

import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.yxslib.util.ViewUtil;
import material.PermissionRequest;

public final class TattooEditClickListener implements View.OnClickListener {
    public final int mode;
    public final TattooEditActivity activity;

    public TattooEditClickListener(TattooEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TattooEditActivity activity = this.activity;
        switch (i) {
            case 0:
                int initialIndex = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Below API 33 storage permission is requested before loading
                if (Build.VERSION.SDK_INT < 33) {
                    activity.storagePermissionHelper.request(new TattooEditEventHandler(activity));
                    return;
                }
                ((TattooEditActivityBinding) activity.binding).tattooEdit.clearSelection();
                activity.editViewModel.loadItemBitmap(activity, ((TattooEditActivityBinding) activity.binding).tattooEdit, new PermissionRequest(1));
                return;
            default:
                int initialIndex2 = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                ViewUtil.disableClickBriefly(view);
                activity.editViewModel.clearSelection();
                return;
        }
    }
}
