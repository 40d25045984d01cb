/*
 * Sends the system back press on the free-edit screen to the activity's quit confirmation dialog
 * instead of closing the screen.
 */
package app.action;

import androidx.activity.OnBackPressedCallback;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final WideFreeEditActivity activity;

    public BackPressCallback(WideFreeEditActivity activity) {
        // Passing true registers the callback as enabled, so back presses reach
        // handleOnBackPressed.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.quitConfirmDialog.showConfirm();
    }
}
