/*
 * Keeps an image tab indicator following a ViewPager2. During a drag or settle the indicator moves
 * with the page offset, and once scrolling stops it snaps onto the selected tab.
 */
package app.ui.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;

public final class IndicatorPageChangeListener extends ViewPager2.OnPageChangeCallback {
	public final ImageTabLayoutIndicator indicator;

	public IndicatorPageChangeListener(ImageTabLayoutIndicator i) {
		this.indicator = i;
	}

	@Override public final void onPageScrollStateChanged(int state) {
		// State 0 is ViewPager2.SCROLL_STATE_IDLE; any other state counts as scrolling.
		boolean scrolling = state != 0;
		ImageTabLayoutIndicator indicator = this.indicator;
		indicator.scrolling = scrolling;
		if (!scrolling) {
			// An offset of 0 at the selected tab's position puts the indicator exactly on that
			// tab.
			indicator.updateTranslation(0.0F, indicator.tabLayout.getSelectedTabPosition());
		}
	}

	@Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		int value = ImageTabLayoutIndicator.DEFAULT_VALUE;
		ImageTabLayoutIndicator indicator = this.indicator;
		// positionOffset goes from 0 at position to 1 at the next page; for example, 0.5 is
		// halfway to position + 1.
		indicator.updateTranslation(positionOffset, position);
	}

	@Override public final void onPageSelected(int position) {
	}
}
