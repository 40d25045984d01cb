/*
 * Handles the two buttons of the edit screen's exit dialog. Both clear the shared bitmap cache and
 * finish the activity. Confirm reopens the camera screen, and cancel routes to the main screen
 * with a request to switch to home.
 */
package app.scan.listener;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanEditActivity;

import app.preview.PaperSettingsSheet;
import router.ArouterHelper;

public final class ExitDialogCallback implements PaperSettingsSheet.ActionCallback {
    public final ScanEditActivity activity;

    public ExitDialogCallback(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        BitmapCache.cache.clear();
        ScanEditActivity activity = this.activity;
        activity.startActivity(ScanCameraActivity.createIntent(activity, true).addFlags(603979776));
        activity.finish();
    }

    @Override
    public final void onCancel() {
        BitmapCache.cache.clear();
        ArouterHelper.getInstance();
        ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).navigation();
        activity.finish();
    }
}
