package prefs;

import com.landarix.yxslib.helper.PermissionHelper;

/**
 * Runs the waiting action once the permission asked for is granted.
 */
public final class RequestCallback implements PermissionHelper.PermissionCallback {
    public final Runnable action;

    public RequestCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onResult(boolean access, boolean requested) {
        if (access) {
            action.run();
        }
    }
}
