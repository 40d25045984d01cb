/*
 * Back-press callback for FiltrateResultActivity, enabled from construction, that finishes the
 * activity when pageViewModel.C() is false or the page view model is hidden; otherwise it passes
 * that view model to viewModelProvider.popBack and leaves the activity open, just as
 * EnlightenmentBackCallback does.
 */
package app.enlightenment.ui;

import androidx.activity.OnBackPressedCallback;

import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;

public final class FiltrateBackCallback extends OnBackPressedCallback {
    public final FiltrateResultActivity activity;

    public FiltrateBackCallback(FiltrateResultActivity filtrateResultActivity) {
        super(true);
        this.activity = filtrateResultActivity;
    }

    @Override
    public final void a() {
        FiltrateResultActivity filtrateResultActivity = this.activity;
        if (!filtrateResultActivity.pageViewModel.C() || filtrateResultActivity.pageViewModel.isHidden()) {
            filtrateResultActivity.finish();
            return;
        }
        filtrateResultActivity.viewModelProvider.popBack(filtrateResultActivity.pageViewModel);
    }
}
