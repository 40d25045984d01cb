/*
 * Holds the Capture directory path, resolved once when the class loads.
 */
package capture.config;

import com.landarix.basiclib.manager.StorageManager;

public final class CaptureConstants {
    public static final String CAPTURE;

    static {
        CAPTURE = StorageManager.getDirPath("Capture");
    }
}
