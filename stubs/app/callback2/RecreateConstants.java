// Stand-in for androidx.core.app.ActivityCompat (called here as app.callback2.RecreateConstants):
// the recreate marker and the permission-rationale query.
package app.callback2;

import android.app.Activity;

public final class RecreateConstants {
    public static final int INIT_MARKER = 0;

    private RecreateConstants() {
    }

    public static final class PermissionRationale {
        private PermissionRationale() {
        }

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
