/*
 * Drives GroupDetailActivity's toolbar from the scroll position and jumps to recommended items on
 * click. Scrolling maps scrollY to a phase from 0 to 1 that blends the toolbar background and
 * shows the title only at full phase. Clicking a recommendation scrolls to that recommendation's
 * id.
 */
package app.enlightenment.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.landarix.education.databinding.GroupDetailActivityBinding;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;

import recycler.base.LegacyRecyclerAdapter;

public final class GroupDetailScrollListener implements NestedScrollView.c_2, LegacyRecyclerAdapter.LegacyItemClickListener {
    public final GroupDetailActivity activity;

    public GroupDetailScrollListener(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override
    public final void a(NestedScrollView nestedScrollView, int scrollY) {
        float phase;
        int i = GroupDetailActivity.DEFAULT_INDEX;
        GroupDetailActivity activity = this.activity;
        // The phase reaches 1 once the scroll passes the name text's bottom minus the toolbar
        // height; for example, with a bottom of 600 and a toolbar of 200, scrollY 100 gives 0.25,
        // and scrollY 400 or more clamps to 1.
        phase = Math.min(Math.max(0.0f, ((float) scrollY) / ((float) (((GroupDetailActivityBinding) activity.binding).nameText.getBottom() - ((GroupDetailActivityBinding) activity.binding).toolbar.getHeight()))), 1.0f);
        int blendColor = androidx.activity.o_2.N(16777215, phase, -1);
        ((GroupDetailActivityBinding) activity.binding).toolbar.setBackgroundColor(blendColor);
        ((GroupDetailActivityBinding) activity.binding).toolbar.getTitleView().setVisibility(phase < 1.0f ? 8 : 0);
    }

    @Override
    public final void onItemClick(int index, View view) {
        GroupDetailActivity groupDetailActivity = this.activity;
        groupDetailActivity.scrollToItem(groupDetailActivity.viewModel.recommendations.get(index).id);
    }
}
