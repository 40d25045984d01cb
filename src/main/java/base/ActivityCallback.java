/*
 * Ends the FAQ screen's load: the loading dialog is hidden first, then the screen's status helper
 * shows the error, empty or content page, and on success the FAQ adapter takes its questions from
 * the screen's view model.
 */
package base;

import com.landarix.help.view.activity.FAQActivity;

import help.adapter.FaqAdapter;

/**
 * Outcome of a screen's load (true when it succeeded): 15 shows the FAQ questions, all
 * collapsed, or the failed page.
 */
public final class ActivityCallback implements callback.Consumer2<Boolean> {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean success) {
        if (kind != 15) {
            throw new IllegalStateException("no screen callback " + kind);
        }
        FAQActivity activity = (FAQActivity) target;
        activity.hideLoading();
        if (!success) {
            activity.statusHelper.showError();
            return;
        }
        FaqAdapter adapter = activity.faqAdapter;
        adapter.questions = activity.viewModel.questions;
        // A new all-false array sized to the list keeps one collapsed flag per question; an empty
        // list still gets its empty page below.
        adapter.expanded = new boolean[adapter.questions.size()];
        adapter.notifyDataSetChanged();
        if (adapter.questions.isEmpty()) {
            activity.statusHelper.showEmpty();
        } else {
            activity.statusHelper.showContent();
        }
    }
}
