package overlay;

import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Lays a fragment over the whole screen (the window's content view) and takes it away again.
 */
public final class FragmentOverlay {
    public final ViewGroup container;
    public final FragmentManager fragmentManager;

    public FragmentOverlay(ViewGroup container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public final Fragment findFragment(Class<? extends Fragment> type) {
        return fragmentManager.C(type.getName());
    }

    public final void show(Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        if (findFragment(fragment.getClass()) == null) {
            transaction.add(container.getId(), fragment, fragment.getClass().getName());
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        // Shown at once: the caller goes on with the fragment's views.
        fragmentManager.executePendingTransactions();
    }

    public final void hide(Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }
}
