/*
 * Places an image indicator under the first tab once the tab layout has laid out its tabs. It then
 * unregisters, so later layout passes do not move the indicator again.
 */
package app.ui.listener;

import android.view.View;

import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.basicres.view.widget.tablayout.ScrollAwareTabLayout;

import tabs.BaseTabLayout;

public final class TabIndicatorLayoutListener implements View.OnLayoutChangeListener {
	public final ImageTabLayoutIndicator indicator;
	public final BaseTabLayout tabLayout;

	public TabIndicatorLayoutListener(ImageTabLayoutIndicator i, ScrollAwareTabLayout tl) {
        this.indicator = i;
        this.tabLayout = tl;
    }

	@Override public final void onLayoutChange
	(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		BaseTabLayout tabLayout = this.tabLayout;
		// With no tabs yet it returns and stays registered, so a later layout pass can try again.
		if (tabLayout.getTabCount() <= 0) {
			return;
		}
		BaseTabLayout.Tab firstTab = tabLayout.getTabAt(0);
		if (firstTab == null) return;

		// center the indicator under the first tab, then stop listening
		float x = 0.0f + (float)firstTab.view.getLeft() + (float)firstTab.view.getWidth() / 2.0f;
		ImageTabLayoutIndicator indicator = this.indicator;
		int width = indicator.getWidth();
		float halfWidth = (float)width / 2.0f;
		// Example: a first tab at left 24 with width 120 has its center at 84, so a 40-px-wide
		// indicator gets translationX 64.
		indicator.setTranslationX(x - halfWidth);
		indicator.setVisibility(0);
		// Removing the listener here means the placement and the VISIBLE switch happen only once.
		tabLayout.removeOnLayoutChangeListener(this);
	}

}
