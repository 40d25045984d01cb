/*
 * Ends a load of the study type groups: the loading indicator is hidden first; a failure shows the
 * error page, and a success hands the view model's groups to the adapter.
 */
package action;

import com.landarix.education.language.view.activity.LanguageStudyActivity;

/**
 * Outcome of loading the study type groups (9): true shows them, false the failed page.
 */
public final class ActivityAction implements callback.Consumer2<Boolean> {
    public final LanguageStudyActivity activity;
    public final int kind;

    public ActivityAction(LanguageStudyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean success) {
        activity.hideLoading();
        if (!success) {
            activity.pager.showError();
            return;
        }
        activity.adapter.groups = activity.viewModel.studyTypeGroups;
        activity.adapter.notifyDataSetChanged();
        // The count is read after the new groups are set, so a load that returned zero groups
        // shows the empty page.
        if (activity.adapter.getItemCount() == 0) {
            activity.pager.showEmpty();
        } else {
            activity.pager.showContent();
        }
    }
}
