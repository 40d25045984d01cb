/*
 * Answers whether Bluetooth printing can start, with static checks that read the phone's current
 * state each time and keep nothing. They cover the runtime permissions, an adapter that exists and
 * is on, and whether location services must be on and are. The permission and location answers
 * switch at Android 12 (Build.VERSION_CODES.S): from there scan and connect are needed; below it,
 * fine location and a location provider switched on.
 */
package ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

/**
 * What Bluetooth printing needs from the phone: the permissions, an adapter that is on, and (before
 * Android 12) location switched on for scanning.
 */
public class BleSupport {

    /** Scan and connect permissions (Android 12 and later), or fine location before that. */
    public static boolean hasPermissions(Context context) {
        // A null context counts as no permission rather than failing.
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both runtime permissions must be granted; either one missing gives false.
            return granted(context, Manifest.permission.BLUETOOTH_SCAN) && granted(context, Manifest.permission.BLUETOOTH_CONNECT);
        }
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasPermission(Context context) {
        return hasPermissions(context);
    }

    public static boolean checkPermission(Context context) {
        return hasPermissions(context);
    }

    public static boolean isSupported() {
        // The default adapter is null on a device without Bluetooth.
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isAvailable() {
        return isSupported();
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Scanning needs location switched on before Android 12. */
    public static boolean isLocationRequired() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }

    public static boolean needsLocation() {
        return isLocationRequired();
    }

    /**
     * The context must not be null here, unlike in hasPermissions.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
