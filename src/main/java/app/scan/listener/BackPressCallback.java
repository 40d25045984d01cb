/*
 * Replaces the default back navigation of a ScanEditActivity by showing its quit dialog, and is
 * enabled from construction.
 */
package app.scan.listener;

import androidx.activity.OnBackPressedCallback;

import com.landarix.scan.view.activity.ScanEditActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final ScanEditActivity activity;

    public BackPressCallback(ScanEditActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.quitDialog.show();
    }

}
