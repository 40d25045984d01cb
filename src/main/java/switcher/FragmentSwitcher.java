package switcher;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

/**
 * Shows one fragment at a time in a container: the one shown is added on first use, the others
 * are hidden but kept.
 */
public final class FragmentSwitcher {
    public final FragmentContainerView container;
    public final FragmentManager fragmentManager;
    public Fragment current;
    /** The fragments this switcher has put in its container. */
    public final java.util.ArrayList<Fragment> fragments = new java.util.ArrayList<>();

    public FragmentSwitcher(FragmentContainerView container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public final void show(Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        for (Fragment other : fragments) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
        if (fragmentManager.getFragments().contains(fragment)) {
            transaction.show(fragment);
        } else {
            transaction.add(container.getId(), fragment, fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
        // The caller goes on with the fragment shown (a page is loaded into it), so it is attached now.
        fragmentManager.executePendingTransactions();
        current = fragment;
    }
}
