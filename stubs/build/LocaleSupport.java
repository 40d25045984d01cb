// Stand-in for androidx.core.os.BuildCompat (called here as build.LocaleSupport): SDK level checks.
package build;

import android.os.Build;

public final class LocaleSupport {
    private LocaleSupport() {
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
