// Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material Components) under the
// package name one screen imports it from; it is tabs.TabMediator.
package tab;

import androidx.viewpager2.widget.ViewPager2;

import x4.e_2;
import x4.h_2;

public class TabMediator extends tabs.TabMediator {

    public TabMediator(e_2 tabLayout, ViewPager2 viewPager, h_2.b_2 strategy) {
        super(tabLayout, viewPager, strategy);
    }
}
