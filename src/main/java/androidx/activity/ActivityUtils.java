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

    /**
     * The name the filter menu shows for a scan filter id (the menu's own entry, built by
     * ImageFilterConsumer kind 0); "" for an id the menu does not have.
     */
    public static String getFilterLabel(int filterType) {
        java.util.ArrayList<com.landarix.imgpanel.model.entity.FilterInfo> entries = new java.util.ArrayList<>();
        new app.imageproc.ImageFilterConsumer(entries, o_2.a, 0).accept(filterType);
        return entries.isEmpty() ? "" : entries.get(0).name;
    }
}
