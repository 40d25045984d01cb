/*
 * Provides one DocPageFragment per page, passing its position as "pageIndex". The count comes from
 * the mutable pageCount, which starts at 0, so the pager shows no pages until a caller sets it and
 * notifies the adapter.
 */
package document.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import document.fragment.DocPageFragment;

public final class PagePagerAdapter extends FragmentStateAdapter {

    public final FragmentManager fragmentManager;
    public int pageCount;

    public PagePagerAdapter(FragmentActivity activity) {
        super(activity);
        fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public Fragment createFragment(int index) {
        Fragment fragment = new DocPageFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", index);
        fragment.f0(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
