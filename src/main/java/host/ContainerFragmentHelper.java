package host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

/**
 * Puts one panel fragment into a screen's fragment container. The fragment is kept under its class
 * name as tag, so a recreated screen finds the instance the manager restored instead of adding a
 * second one.
 */
public final class ContainerFragmentHelper {
    public final FragmentContainerView containerView;
    public final FragmentManager fragmentManager;

    public ContainerFragmentHelper(FragmentContainerView containerView, FragmentManager fragmentManager) {
        this.containerView = containerView;
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of this class already held by the manager, or null. */
    public Fragment findFragment(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? fragment : null;
    }

    /** Adds the fragment to the container unless it is there already; returns it. */
    public <F extends Fragment> F attach(F fragment) {
        if (fragmentManager.findFragmentByTag(fragment.getClass().getName()) != fragment) {
            fragmentManager.beginTransaction()
                    .add(containerView.getId(), fragment, fragment.getClass().getName())
                    .commit();
        }
        return fragment;
    }
}
