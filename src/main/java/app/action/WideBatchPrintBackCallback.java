/*
 * Catches the system back gesture for the batch print activity and shows its quit dialog instead
 * of leaving straight away.
 */
package app.action;

import androidx.activity.OnBackPressedCallback;

import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

public final class WideBatchPrintBackCallback extends OnBackPressedCallback {
    public final WideBatchPrintActivity activity;

    public WideBatchPrintBackCallback(WideBatchPrintActivity wideBatchPrintActivity) {
        // Passing true enables the callback from the start, so back presses reach it at once.
        super(true);
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.quitDialog.show();
    }
}
