/*
 * Click handler for the wide batch print screen. The action code fixed at construction picks one
 * of three behaviours: saving the pictures, leaving edit mode, or leaving edit mode and then
 * opening the print preview. Saving and the preview do nothing while the adapter has no items.
 * When saving, releases below API level 33 go through the permission helper first, and later ones
 * save at once.
 */
package app.action;

import android.os.Build;
import android.view.View;

import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.image.splice.MultiCallback;

public final class WideBatchPrintActionListener implements View.OnClickListener {
    public final int action;
    public final WideBatchPrintActivity activity;

    public WideBatchPrintActionListener(WideBatchPrintActivity wideBatchPrintActivity, int i) {
        this.action = i;
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onClick(View view) {
        WideBatchPrintActivity activity = this.activity;
        // Any action code other than 0 or 1 falls through to default, which is the preview path.
        switch (this.action) {
            case 0:
                if (activity.adapter.getItemCount() != 0) {
                    ViewUtil.handleClick(view);
                    // Below Android 13 the storage permission has to be requested first
                    if (Build.VERSION.SDK_INT < 33) {
                        activity.permissionHelper.request(new MultiCallback(activity, 3));
                    } else {
                        activity.saveImages();
                    }
                }
                return;
            case 1:
                ViewUtil.handleClick(view);
                activity.exitEditMode();
                return;
            default:
                if (activity.adapter.getItemCount() != 0) {
                    ViewUtil.handleClick(view);
                    activity.exitEditMode();
                    activity.printPreviewDialog.enterPreview(activity);
                }
                return;
        }
    }
}
