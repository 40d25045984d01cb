/*
 * Supplies the editor's pager pages: always a template page, a splice page when spliceTest is set,
 * and a free-mode page when freeTest is set. The constructor looks in the activity's fragment
 * manager for matching fragments, reuses those it finds and creates only the missing ones.
 * createFragment then hands back these fixed instances by position instead of building new ones.
 */
package editor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callback2.DispatchingListener;
import app.image.splice.FreeModeFragment;
import app.image.splice.SpliceModeFragment;
import app.image.splice.TemplateFragment;
import app.ui.listener.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final TemplateFragment primaryFragment;
    public TemplateFragment.BorderActivatedListener tertiaryTabListener;
    public TemplateFragment.ItemRangeListener secondaryTabListener;
    public final FreeModeFragment secondaryFragment;
    public final SpliceModeFragment tertiaryFragment;

    public MainPagerAdapter(FragmentActivity fragmentActivity, boolean spliceTest, boolean freeTest) {
        super(fragmentActivity);
        List<Fragment> list = fragmentActivity.getSupportFragmentManager().getFragments();
        TemplateFragment f1 = null;
        FreeModeFragment f2 = null;
        SpliceModeFragment f3 = null;
        // Reuse fragments restored by the fragment manager.
        for (Fragment fragment : list) {
            if (fragment instanceof TemplateFragment) {
                f1 = (TemplateFragment) fragment;
            } else if (freeTest && fragment instanceof FreeModeFragment) {
                f2 = (FreeModeFragment) fragment;
            } else if (spliceTest && fragment instanceof SpliceModeFragment) {
                f3 = (SpliceModeFragment) fragment;
            }
        }
        // Listeners are attached to a restored template fragment too, as its fields start out null.
        if (f1 == null) {
            f1 = new TemplateFragment();
        }
        f1.borderActivatedListener = new ActionDispatcher(this, 28);
        f1.itemRangeListener = new DispatchingListener(this, 22);
        primaryFragment = f1;
        fragments.add(primaryFragment);
        if (freeTest) {
            if (f2 == null) {
                f2 = new FreeModeFragment();
            }
            fragments.add(f2);
        }
        // secondaryFragment stays null when freeTest is false, and tertiaryFragment likewise stays
        // null when spliceTest is false.
        secondaryFragment = f2;
        if (spliceTest) {
            if (f3 == null) {
                f3 = new SpliceModeFragment();
            }
            // Inserting at index 1 puts splice directly after the template page and ahead of free
            // mode, even though free mode was added first. With both flags set the order is
            // template, splice, free.
            fragments.add(1, f3);
        }
        tertiaryFragment = f3;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each position always returns the same instance, so the list order alone defines which
        // page appears where.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
