// Stand-in for com.google.android.material.tabs.TabLayout (Material Components) under the readable
// name the app's tab layouts extend: a horizontally scrolling row of tabs (each a TabView showing
// its text, or a custom view whose android.R.id.text1 gets the text), one selected at a time with
// an indicator line under it. Selection is reported to OnTabSelectedListeners; linked to a
// ViewPager2 (attachToPager, through TabMediator / x4.h_2) the tabs follow the pages and a tapped
// tab turns the pager.
package tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import x4.e_2;
import x4.h_2;

public class BaseTabLayout extends e_2 {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private Tab selectedTab;
    /**
     * These colours are fixed (black when selected, grey otherwise) and nothing here lets XML or a
     * theme change them, unlike Material's TabLayout, which takes them from its style.
     */
    private ColorStateList tabTextColors = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF000000, 0xFF888888});
    private int indicatorHeight;
    private ViewPager2 pager;
    private h_2.b_2 strategy;
    private boolean populating;

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // Tabs always sit at their own width in a horizontally scrolling row; this stub has no
        // fixed mode, which Material's TabLayout uses by default to share the width among the
        // tabs.
        super.addView(strip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF000000);
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    // ---- tabs --------------------------------------------------------------------------

    /** Makes a tab with its view; subclasses may add a custom view. */
    public Tab createTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        tab.updateView();
        return tab;
    }

    public Tab newTab() {
        return createTab();
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // A tab from another layout is taken over and its view moved here, where Material's
        // TabLayout throws IllegalArgumentException.
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (tab.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) tab.view.getParent()).removeView(tab.view);
        }
        strip.addView(tab.view, lp);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    public void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (tab != null) {
                for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                    listener.onTabReselected();
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        if (previous != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabSelected(tab);
            }
            if (pager != null && !populating && pager.getCurrentItem() != tab.position) {
                pager.setCurrentItem(tab.position, true);
            }
            if (tab.view.getWidth() > 0) {
                smoothScrollTo(Math.max(0, tab.view.getLeft() + tab.view.getWidth() / 2 - getWidth() / 2), 0);
            }
        }
        invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    // ---- pager -------------------------------------------------------------------------

    @Override
    public void attachToPager(ViewPager2 pager, h_2.b_2 strategy) {
        this.pager = pager;
        this.strategy = strategy;
        // Only the selected page moves the selection, so the indicator jumps to the new tab
        // instead of sliding along during a swipe, as it does with Material's mediator, which also
        // listens to page scrolling.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selectedTab) {
                    selectTab(tab);
                }
            }
        });
        pager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populateFromPager();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                populateFromPager();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                populateFromPager();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                populateFromPager();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                populateFromPager();
            }
        });
        populateFromPager();
    }

    private void populateFromPager() {
        populating = true;
        removeAllTabs();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab();
            strategy.k(tab, i);
            addTab(tab, false);
        }
        if (count > 0) {
            selectTab(getTabAt(Math.min(pager.getCurrentItem(), count - 1)));
        }
        populating = false;
    }

    // ---- drawing -----------------------------------------------------------------------

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedTab != null && selectedTab.view.getWidth() > 0) {
            View v = selectedTab.view;
            canvas.drawRect(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight(), indicatorPaint);
        }
    }

    // ---- nested types ------------------------------------------------------------------

    /** TabLayout.Tab under the name one screen's tab labeller takes. */
    public abstract static class TabItem extends e_2.f_2 {
        public abstract TabItem setText(CharSequence text);

        public abstract TabItem setText(int resId);
    }

    public static class Tab extends TabItem {
        /** The tab's view in the strip. */
        public TabView view;
        public View customView;
        public CharSequence text;
        public int position = -1;
        BaseTabLayout parent;

        @Override
        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        @Override
        public Tab setText(int resId) {
            return setText(view.getResources().getText(resId));
        }

        @Override
        public Tab b(CharSequence text) {
            return setText(text);
        }

        @Override
        public Tab a(int resId) {
            return setText(resId);
        }

        public CharSequence getText() {
            return text;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        public boolean isSelected() {
            return parent != null && parent.selectedTab == this;
        }

        /** Shows the custom view (its android.R.id.text1 gets the text) or the plain text. */
        public void updateView() {
            e = customView;
            if (view != null) {
                view.update();
            }
        }
    }

    /** The view of one tab: its text, or its custom view. */
    public static class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The label is one line at a fixed 14sp, where Material's tab labels can wrap to two
            // lines.
            textView.setSingleLine();
            setOnClickListener(v -> tab.select());
        }

        void update() {
            View content = tab.customView != null ? tab.customView : textView;
            if (content.getParent() != this) {
                removeAllViews();
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                addView(content);
            }
            TextView label = tab.customView == null ? textView
                    : (TextView) (tab.customView.findViewById(android.R.id.text1) instanceof TextView
                    ? tab.customView.findViewById(android.R.id.text1) : null);
            if (label != null) {
                if (label == textView && tab.parent != null) {
                    textView.setTextColor(tab.parent.getTabTextColors());
                }
                if (tab.text != null || label == textView) {
                    label.setText(tab.text);
                }
            }
        }
    }

    /** TabLayout.OnTabSelectedListener. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        /**
         * Gets no tab, unlike Material's onTabReselected(Tab).
         */
        void onTabReselected();
    }

    /** The same listener under the name one screen implements. */
    public interface TabListener extends OnTabSelectedListener {
    }
}
