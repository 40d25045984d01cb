/*
 * Keeps the module menu's selected item in step with the pager and shows the toolbar only on the
 * first page.
 */
package app.listener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.landarix.eprinter.databinding.MainActivityBinding;
import com.landarix.eprinter.view.activity.MainActivity;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Sync to main menu selection
        int lastSelection = activity.moduleAdapter.selectedIndex;
        // Reselecting the same page redraws just that item. Otherwise both old and new items are
        // redrawn; moving from 2 to 0 notifies 2, then 0.
        if (lastSelection == position) {
            activity.moduleAdapter.notifyItemChanged(lastSelection);
        } else {
            activity.moduleAdapter.selectedIndex = position;
            activity.moduleAdapter.notifyItemChanged(lastSelection);
            activity.moduleAdapter.notifyItemChanged(activity.moduleAdapter.selectedIndex);
        }
        // Page 0 is the only page with a visible toolbar. Other pages use GONE, so the toolbar
        // takes no space.
        if (position == 0) {
            ((MainActivityBinding) activity.binding).toolbar.setVisibility(View.VISIBLE);
        } else {
            ((MainActivityBinding) activity.binding).toolbar.setVisibility(View.GONE);
        }
    }
}
