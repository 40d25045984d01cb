package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.eprinter.model.entity.MainPage;

import java.util.List;

/**
 * Pages of the main screen's pager; pages must be set before use and each fragment class needs a
 * public no-argument constructor.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public List<MainPage> pages;

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        try {
            return pages.get(position).fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return new Fragment();
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, but getItemViewType still needs pages to be set.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return pages.get(position).code;
    }
}
