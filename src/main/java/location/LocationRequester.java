package location;

import androidx.activity.ComponentActivity;

import permission.PermissionHelper;

/**
 * The printer search screen's name for the printer permission helper (the search needs location
 * or the Bluetooth scan permission).
 */
public final class LocationRequester extends PermissionHelper {

    public LocationRequester(ComponentActivity activity) {
        super(activity);
    }
}
