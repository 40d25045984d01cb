/*
 * Swaps a tab's text between the layout's normal and selected sizes as the selection changes,
 * passing false or true to updateTabText; reselecting a tab changes nothing.
 */
package app.ui.listener;

import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;

import tabs.BaseTabLayout;

public final class BoldTabSelectedListener implements BaseTabLayout.OnTabSelectedListener {

	public final SelectedBoldTabLayout tabLayout;

	public BoldTabSelectedListener(SelectedBoldTabLayout tl) {
		this.tabLayout = tl;
	}

	@Override public final void onTabUnselected(BaseTabLayout.Tab tab) {
		// A tab with no view has nothing to restyle on unselect.
		if (tab.view == null) {
			return;
		}
		SelectedBoldTabLayout layout = this.tabLayout;
		int size = layout.normalTextSize;
		// A size of zero or less leaves the tab text as it is.
		if (size > 0) {
			layout.updateTabText(tab, size, false);
		}
	}

	@Override public final void onTabReselected() {
	}

	@Override public final void onTabSelected(BaseTabLayout.Tab tab) {
		SelectedBoldTabLayout layout = this.tabLayout;
		int size = layout.selectedTextSize;
		if (size > 0) {
			layout.updateTabText(tab, size, true);
		}
	}
}
