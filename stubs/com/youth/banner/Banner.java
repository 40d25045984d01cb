// Stand-in for the youth Banner library's Banner: a ViewPager2 carousel over a BannerAdapter that
// loops through its pages on its own while started, with an indicator over its bottom edge.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.BaseIndicator;

import java.util.List;

/**
 * Pages through a BannerAdapter with a copy page at each end, jumping from a copy to the page it
 * copies so the pages seem to loop, and turns them on a posted task while started; unlike the
 * library, where infinite looping, auto-turning and the interval can be set and a touch pauses
 * turning until it ends, here all three are fixed at true, true and 3000 ms, and touches leave
 * turning running.
 */
public class Banner<T, BA extends BannerAdapter<T, ?>> extends FrameLayout {
    private final ViewPager2 mViewPager2;
    private BA mAdapter;
    private BaseIndicator mIndicator;
    private final boolean mIsInfiniteLoop = true;
    private final boolean mIsAutoLoop = true;
    private final long mLoopTime = 3000;
    private boolean mStarted;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1 && mStarted) {
                mViewPager2.setCurrentItem((mViewPager2.getCurrentItem() + 1) % count);
                postDelayed(this, mLoopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager2.setOffscreenPageLimit(1);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int count = getItemCount();
                if (mIsInfiniteLoop && count > 1 && (position == 0 || position == count - 1)) {
                    // The copy pages at both ends jump to the page they copy.
                    int target = position == 0 ? getRealCount() : 1;
                    post(() -> mViewPager2.setCurrentItem(target, false));
                }
                if (mIndicator != null) {
                    mIndicator.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicator != null) {
                    mIndicator.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }
        });
        addView(mViewPager2);
    }

    public Banner setAdapter(BA adapter) {
        mAdapter = adapter;
        adapter.setIncreaseCount(mIsInfiniteLoop);
        mViewPager2.setAdapter(adapter);
        mViewPager2.setCurrentItem(startPosition(), false);
        updateIndicator();
        return this;
    }

    public BA getAdapter() {
        return mAdapter;
    }

    public Banner setIndicator(BaseIndicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        updateIndicator();
        return this;
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public boolean isInfiniteLoop() {
        return mIsInfiniteLoop;
    }

    public int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public Banner setDatas(List<T> datas) {
        if (mAdapter != null) {
            mAdapter.setDatas(datas);
            notifyDataSetChanged();
            mViewPager2.setCurrentItem(startPosition(), false);
            // New pages start turning, as with start().
            start();
        }
        return this;
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        updateIndicator();
    }

    /** Starts turning the pages every few seconds. */
    public Banner start() {
        if (mIsAutoLoop) {
            stop();
            mStarted = true;
            postDelayed(mLoopTask, mLoopTime);
        }
        return this;
    }

    public Banner stop() {
        mStarted = false;
        removeCallbacks(mLoopTask);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private int startPosition() {
        return mIsInfiniteLoop && getRealCount() > 1 ? 1 : 0;
    }

    private int toRealPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.onPageChanged(getRealCount(), toRealPosition(mViewPager2.getCurrentItem()));
        }
    }
}
