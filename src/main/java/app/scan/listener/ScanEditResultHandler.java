package app.scan.listener;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.yxslib.helper.PermissionHelper;

/**
 * The scan edit screen as its image panel's host, and the answer to its storage permission
 * request: once granted, the edited pages are saved.
 */
public final class ScanEditResultHandler implements PermissionHelper.PermissionCallback, ImagePanelFragment.PanelHost {
    public final ScanEditActivity activity;

    public ScanEditResultHandler(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean access, boolean requested) {
        if (access) {
            activity.saveImage();
        }
    }
}
