package androidx.activity;

import android.view.View;

/**
 * The view lookup of the bindings under its long name; o_2.P does the work.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return o_2.P(id, rootView);
    }
}
