/*
 * Back-press handler, enabled from construction by super(true), that sets the paper type to
 * PrintStyle.SMALL_ROLL before finishing the SelvoLia activity.
 */
package app.ui.listeners;

import androidx.activity.OnBackPressedCallback;

import com.landarix.selvolia.view.activity.SelvoLiaActivity;

import app.paper.PaperTypeManager;
import printStyle.PrintStyle;

public final class SelvoLiaBackCallback extends OnBackPressedCallback {

    public final SelvoLiaActivity activity;

    public SelvoLiaBackCallback(SelvoLiaActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        PaperTypeManager.setPaperType(PrintStyle.SMALL_ROLL);
        activity.finish();
    }
}
