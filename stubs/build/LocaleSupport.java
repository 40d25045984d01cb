// Stand-in for androidx.core.os.BuildCompat (called here as build.LocaleSupport): SDK level checks.
package build;

import android.os.Build;

public final class LocaleSupport {
    private LocaleSupport() {
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** The same check under the name the per-app locale and back-dispatch code use. */
    public static boolean isSupported() {
        return isAtLeastT();
    }
}
