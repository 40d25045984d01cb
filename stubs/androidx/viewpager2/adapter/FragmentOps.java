// Part of the stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ViewPager2):
// the few fragment-manager operations it needs, on the fragment stand-ins of stubs/androidx/fragment.
package androidx.viewpager2.adapter;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

final class FragmentOps {
    private FragmentOps() {
    }

    static FragmentManager childManager(Fragment fragment) {
        return fragment.getChildFragmentManager();
    }

    static boolean isAdded(Fragment fragment) {
        return fragment.isAdded();
    }

    static View viewOf(Fragment fragment) {
        return fragment.getView();
    }

    /** Adds the fragment to the container and commits, allowing state loss. */
    static void add(FragmentManager fm, int containerId, Fragment fragment, String tag) {
        BackStackRecord transaction = new BackStackRecord(fm);
        transaction.add(containerId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    static void remove(FragmentManager fm, Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(fm);
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }
}
