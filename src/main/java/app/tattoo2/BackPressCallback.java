/*
 * Intercepts the back press in the tattoo editor and shows the activity's quit confirmation dialog
 * instead of leaving at once.
 */
package app.tattoo2;

import androidx.activity.OnBackPressedCallback;

import com.landarix.image.tattoo.view.activity.TattooEditActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final TattooEditActivity activity;

    public BackPressCallback(TattooEditActivity activity) {
        // Enabled from construction, so it takes every back press.
        super(true);
        this.activity = activity;
    }


    @Override
    public void handleOnBackPressed() {
        activity.quitConfirmDialog.show();
    }
}
