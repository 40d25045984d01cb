package container;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a panel fragment over a screen's root view: show adds it the first time and shows it
 * again later, popBack hides it; find gives the panel the FragmentManager restored, if any.
 */
public final class FragmentContainer {
    public final ViewGroup container;
    public final FragmentManager fragmentManager;

    public FragmentContainer(ViewGroup container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public Fragment find(Class<? extends Fragment> type) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    public void show(Fragment fragment) {
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commit();
        } else {
            fragmentManager.beginTransaction().add(container.getId(), fragment, fragment.getClass().getName()).commit();
        }
    }

    public void popBack(Fragment fragment) {
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    /** Shows the panel (show under the name the click dispatchers use). */
    public void bind(Fragment fragment) {
        show(fragment);
    }

    /** Hides the panel once its criteria changed (popBack under the dispatchers' names). */
    public void reset(Fragment fragment) {
        popBack(fragment);
    }

    public void remove(Fragment fragment) {
        popBack(fragment);
    }
}
