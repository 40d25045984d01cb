package app.viewer.material;

import com.landarix.yxslib.helper.PermissionHelper;

/**
 * Storage permission answer for saving the page on screen: granted saves it, refused ends the
 * loading shown by onSaveClicked.
 */
public final class ViewerPermissionCallback implements PermissionHelper.PermissionCallback {
    public final MaterialViewerActivity activity;

    public ViewerPermissionCallback(MaterialViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean access, boolean requested) {
        if (access) {
            activity.saveCurrentImage();
        } else {
            activity.hideLoading();
        }
    }
}
