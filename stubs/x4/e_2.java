// Stand-in for com.google.android.material.tabs.TabLayout (Material Components) under the short
// name the code reaches it by: a horizontally scrolling strip of tabs. The working tab layout is
// tabs.BaseTabLayout; this name only carries what the TabLayoutMediator (x4.h_2) asks of it and
// the tab type f_2 (b(text) and a(resId) set a tab's label; e is its custom view).
package x4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager2.widget.ViewPager2;

public abstract class e_2 extends HorizontalScrollView {

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the strip with one tab per page of the pager and keeps tabs and pages in step. */
    public abstract void attachToPager(ViewPager2 pager, h_2.b_2 strategy);

    /** One tab; b(text) and a(resId) set its label, e is its custom view (or null). */
    public abstract static class f_2 {
        public View e;

        public abstract f_2 b(CharSequence text);

        public abstract f_2 a(int resId);
    }
}
