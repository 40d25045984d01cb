// Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material Components) under the
// short name the code creates it by: new h_2(tabLayout, viewPager2, strategy).a() links the tab
// layout to the pager; the strategy's k(tab, position) labels each tab.
package x4;

import androidx.viewpager2.widget.ViewPager2;

public class h_2 {
    private final e_2 tabLayout;
    private final ViewPager2 viewPager;
    private final b_2 strategy;

    public h_2(e_2 tabLayout, ViewPager2 viewPager, b_2 strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Attaches: builds the tabs from the pager's adapter and keeps them in step. */
    public void a() {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayout.attachToPager(viewPager, strategy);
    }

    /** TabConfigurationStrategy: k(tab, position) sets up the tab of a page. */
    public interface b_2 {
        void k(e_2.f_2 tab, int position);
    }
}
