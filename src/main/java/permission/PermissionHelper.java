package permission;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.landarix.basicres.hepler.ThemePermissionHelper;

/**
 * Asks for the permissions that searching and connecting printers need (Bluetooth scan and
 * connect, or location on older systems), then runs one of two actions.
 */
public class PermissionHelper extends com.landarix.yxslib.helper.PermissionHelper {

    public PermissionHelper(Fragment fragment) {
        super(fragment, ThemePermissionHelper.permissionsFor(ThemePermissionHelper.PermissionType.BLUETOOTH));
    }

    public PermissionHelper(ComponentActivity activity) {
        super(activity, ThemePermissionHelper.permissionsFor(ThemePermissionHelper.PermissionType.BLUETOOTH));
    }

    public final boolean isGranted() {
        return hasPermissions();
    }

    /** Runs onGranted at once when granted; otherwise asks, then runs onGranted or onDenied. */
    public void request(Runnable onGranted, Runnable onDenied) {
        if (hasPermissions()) {
            if (onGranted != null) onGranted.run();
            return;
        }
        callback = (access, requested) -> {
            Runnable next = access ? onGranted : onDenied;
            if (next != null) next.run();
        };
        launcher.a(permissions);
    }

    public final void requestPermission(Runnable onGranted, Runnable onDenied) {
        request(onGranted, onDenied);
    }

    public final void requestPermissions(Runnable onGranted, Runnable onDenied) {
        request(onGranted, onDenied);
    }
}
