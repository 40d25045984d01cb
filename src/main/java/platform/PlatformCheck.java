package platform;

import android.os.Build;

/**
 * What the system the app runs on asks of the user before devices can be found.
 */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    /**
     * From Android 12 the app asks for the nearby-devices permission ("allow the app to find
     * devices nearby"); before it, Bluetooth scanning needs Bluetooth and location turned on.
     */
    public static boolean useAndroidTips() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
