/*
 * Runnable for GroupDetailActivity: kind 0 calls startPostponedEnterTransition, which releases an
 * entry transition the activity postponed, and any other kind calls loadGroup, always on the
 * activity captured at construction.
 */
package app.enlightenment.ui;

import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;

public final class GroupDetailTask implements Runnable {
    public final int kind;
    public final GroupDetailActivity activity;

    public GroupDetailTask(GroupDetailActivity groupDetailActivity, int kind) {
        this.kind = kind;
        this.activity = groupDetailActivity;
    }

    @Override
    public final void run() {
        GroupDetailActivity groupDetailActivity = this.activity;
        switch (kind) {
            case 0:
                groupDetailActivity.startPostponedEnterTransition();
                return;
            default:
                int i = GroupDetailActivity.DEFAULT_INDEX;
                groupDetailActivity.loadGroup();
                return;
        }
    }
}
