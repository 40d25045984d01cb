package app.helper;

import android.view.View;

/**
 * View callbacks of the popups and sheets.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The content view of a popup has been created and can be adjusted before it shows. */
    public interface OnViewReadyListener {
        void onViewReady(View v);
    }
}
