// Stand-in for androidx.core.view.ViewConfigurationCompat: view configuration values.
package androidx.core.view;

import android.view.ViewConfiguration;

/**
 * No pre-API-28 touch-slop fallback, unlike AndroidX.
 */
public final class ViewConfigurationCompat {
    private ViewConfigurationCompat() {
    }

    public static int getScaledHoverSlop(ViewConfiguration config) {
        return config.getScaledHoverSlop();
    }
}
