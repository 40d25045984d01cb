// Stand-in for androidx.core.content.ContextCompat (called here as compat.ResourceHolder):
// permission checks, themed resources and starting an activity with options.
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;

public final class ResourceHolder {
    private ResourceHolder() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        // Calls Context.getColorStateList, which exists only from API 23; ContextCompat also works
        // below that.
        return context.getColorStateList(id);
    }

    public static final class ActivityStarter {
        private ActivityStarter() {
        }

        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
