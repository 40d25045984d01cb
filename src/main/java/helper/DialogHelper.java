package helper;

import androidx.activity.ComponentActivity;

import permission.PermissionHelper;

/**
 * The connect-way screen's name for the printer permission helper: asks before connecting.
 */
public final class DialogHelper extends PermissionHelper {

    public DialogHelper(ComponentActivity activity) {
        super(activity);
    }

    /** The screen hands the action of a refusal first and the one after the grant second. */
    @Override
    public void request(Runnable onDenied, Runnable onGranted) {
        super.request(onGranted, onDenied);
    }
}
