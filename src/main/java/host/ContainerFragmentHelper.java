package host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import tracker.PanelStateTracker;
import ui.panel.SlidingPanelFragment;

/**
 * Puts one panel fragment into a screen's fragment container. The fragment is kept under its class
 * name as tag, so a recreated screen finds the instance the manager restored instead of adding a
 * second one.
 */
public final class ContainerFragmentHelper implements PanelStateTracker {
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
        // A panel tells this helper when it opens and closes.
        if (fragment instanceof SlidingPanelFragment) {
            ((SlidingPanelFragment<?>) fragment).stateTracker = this;
        }
        if (fragmentManager.findFragmentByTag(fragment.getClass().getName()) != fragment) {
            fragmentManager.beginTransaction()
                    .add(containerView.getId(), fragment, fragment.getClass().getName())
                    .commit();
        }
        return fragment;
    }

    /** The panel was attached when made: opening shows it again, closing hides it. */
    @Override
    public void onOpen(SlidingPanelFragment<?> panel) {
        fragmentManager.beginTransaction().show(panel).commitAllowingStateLoss();
    }

    @Override
    public void onClose(SlidingPanelFragment<?> panel) {
        fragmentManager.beginTransaction().hide(panel).commitAllowingStateLoss();
    }

    @Override
    public void update(SlidingPanelFragment<?> panel) {
    }
}
