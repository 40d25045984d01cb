/*
 * Keeps the banner's custom indicator in step with the pager: each scroll frame's position and
 * fraction go to the indicator, while selection and scroll-state changes do nothing.
 */
package com.landarix.education.enlightenment.view.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.util.BannerUtils;

public final class BannerPageListener extends ViewPager2.OnPageChangeCallback {
  public final BannerView banner;
  public final BannerView.CircleIndicator2 indicator;

  public BannerPageListener(BannerView banner, BannerView.CircleIndicator2 indicator) {
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // When the banner loops, pager positions differ from data indexes, so the position is first
    // converted using the loop flag and the real item count.
    int realPosition = BannerUtils.getRealPosition(banner.isInfiniteLoop(), position, banner.getRealCount());
    indicator.updateOffset(positionOffset, realPosition);
  }

  @Override
  public final void onPageSelected(int position) {

  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }
}
