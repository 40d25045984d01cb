/*
 * Back-press callback for EnlightenmentActivity, enabled from construction by super(true), whose
 * a() either finishes the activity or hands its pageViewModel to the activity's
 * viewModelProvider.popBack.
 */
package app.enlightenment.ui;

import androidx.activity.OnBackPressedCallback;

import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;

public final class EnlightenmentBackCallback extends OnBackPressedCallback {
    public final EnlightenmentActivity activity;

    public EnlightenmentBackCallback(EnlightenmentActivity enlightenmentActivity) {
        super(true);
        this.activity = enlightenmentActivity;
    }

    @Override
    public final void a() {
        EnlightenmentActivity enlightenmentActivity = this.activity;
        // Finishes when the panel is not added or is hidden; otherwise the view model is popped instead.
        if (!enlightenmentActivity.pageViewModel.C() || enlightenmentActivity.pageViewModel.isHidden()) {
            enlightenmentActivity.finish();
            return;
        }
        // This line is reached only when C() returns true and isHidden() returns false; the
        // activity then stays open.
        enlightenmentActivity.viewModelProvider.popBack(enlightenmentActivity.pageViewModel);
    }
}
