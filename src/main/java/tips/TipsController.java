package tips;

import android.app.Activity;
import android.view.View;

import app.log.EventLogger;

import overlay.OverlayPopup;

/**
 * Shows a screen's hint once: the first time it is asked for, it pops up over the anchor; after
 * that the hint is remembered as seen.
 */
public final class TipsController {
    public final Activity activity;
    public final String key;
    public OverlayPopup popup;

    public TipsController(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public final void showOnce(View anchor, int textRes) {
        if (Boolean.TRUE.equals(EventLogger.getBoolean("Tips", key, Boolean.FALSE))) {
            return;
        }
        EventLogger.put("Tips", key, Boolean.TRUE);
        popup = new OverlayPopup(activity, activity.getString(textRes));
        anchor.post(() -> {
            if (!activity.isFinishing()) {
                popup.showAbove(anchor);
            }
        });
    }
}
