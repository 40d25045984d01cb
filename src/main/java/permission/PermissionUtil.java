package permission;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the phone's location service is on (Wi-Fi scans and printer set-up need it).
 */
public class PermissionUtil {

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
