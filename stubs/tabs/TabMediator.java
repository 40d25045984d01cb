// Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material Components) under the
// readable name part of the code uses; the mediator itself is x4.h_2. Its strategies come under
// two more names: ActionListener (bindItemView or onConfigureTab with a Tab) and TabConfigurator
// (onConfigureTab with a TabItem); each is the same TabConfigurationStrategy (x4.h_2.b_2).
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import x4.e_2;
import x4.h_2;

public class TabMediator extends h_2 {

    public TabMediator(e_2 tabLayout, ViewPager2 viewPager, h_2.b_2 strategy) {
        super(tabLayout, viewPager, strategy);
    }

    public void attach() {
        a();
    }

    /** Implementors override bindItemView or onConfigureTab. */
    public interface ActionListener extends h_2.b_2 {
        @Override
        default void k(e_2.f_2 tab, int position) {
            bindItemView((BaseTabLayout.Tab) tab, position);
        }

        default void bindItemView(BaseTabLayout.Tab tab, int position) {
            onConfigureTab(tab, position);
        }

        default void onConfigureTab(BaseTabLayout.Tab tab, int position) {
        }
    }

    public interface TabConfigurator extends h_2.b_2 {
        @Override
        default void k(e_2.f_2 tab, int position) {
            onConfigureTab((BaseTabLayout.TabItem) tab, position);
        }

        void onConfigureTab(BaseTabLayout.TabItem tab, int position);
    }
}
