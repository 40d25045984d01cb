/*
 * Tab layout that re-centres the bound indicator under the selected tab whenever its tab strip
 * scrolls horizontally, unless the indicator's scrolling flag is set. OnScrollListener is an empty
 * marker interface; the only thing used from it is the ActionDispatcher target that bind installs.
 */
package com.landarix.basicres.view.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.BaseTabLayout;

import app.ui.listener.ActionDispatcher;

public class ScrollAwareTabLayout extends BaseTabLayout {

    public ScrollAwareTabLayout(@NonNull Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);
    }

    public OnScrollListener scrollListener;

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The casts require the listener to be an ActionDispatcher whose target is an
        // ImageTabLayoutIndicator, as set by bind. Any other listener throws ClassCastException.
        OnScrollListener listener = scrollListener;
        if (listener != null) {
            // 滚动时让指示图跟随当前选中的tab
            ImageTabLayoutIndicator indicator = (ImageTabLayoutIndicator) ((ActionDispatcher) listener).target;
            if (!indicator.scrolling) {
                // An offset of 0 places the indicator at the selected tab's centre after the
                // scroll shift.
                indicator.updateTranslation(0.0F, indicator.tabLayout.getSelectedTabPosition());
            }
        }
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Declares no methods; it only marks what setOnScrollListener accepts.
     */
    public interface OnScrollListener {
    }
}
