// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components): a vertical
// LinearLayout at the top of a CoordinatorLayout; the scrolling sibling goes below it. It tells
// its offset listeners (a_2) its vertical offset (0 while expanded, which is all this layout does).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    private final ArrayList<a_2> listeners = new ArrayList<>();
    private int offset;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void adda_2(a_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** adda_2 under its readable name. */
    public void addOnOffsetChangedListener(a_2 listener) {
        adda_2(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (a_2 listener : new ArrayList<>(listeners)) {
            listener.a(offset);
        }
    }

    /** OnOffsetChangedListener under its short name: a(verticalOffset) on each offset change. */
    public interface a_2 {
        void a(int verticalOffset);
    }

    /** Names the scrolling sibling's behaviour in layouts (app:layout_behavior). */
    public static class ScrollingViewBehavior {
    }
}
