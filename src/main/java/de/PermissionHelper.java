package de;

import androidx.activity.ComponentActivity;

/**
 * The launch guide's name for the printer permission helper.
 */
public final class PermissionHelper extends permission.PermissionHelper {

    public PermissionHelper(ComponentActivity activity) {
        super(activity);
    }
}
