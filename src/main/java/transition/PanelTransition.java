package transition;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;
import java.util.Set;

import tracker.PanelStateTracker;

import ui.panel.SlidingPanelFragment;

/**
 * Shows a panel fragment over a container and takes it away again (the print preview and its
 * settings panel). A panel is kept in the fragment manager under its class name, so a recreated
 * screen finds the one it already has. As the sliding panels' state tracker it keeps which of
 * them are open.
 */
public final class PanelTransition implements PanelStateTracker {

    public final Set<SlidingPanelFragment<?>> openPanels = new LinkedHashSet<>();

    public final View container;
    public final FragmentManager fragmentManager;

    public PanelTransition(View container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    /** The panel of this class already held by the fragment manager, or null. */
    public Fragment findFragment(Class<? extends Fragment> type) {
        return fragmentManager.findFragmentByTag(type.getName());
    }

    /** Adds the panel to the container, or shows it again when it was hidden. */
    public void show(Fragment panel) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        if (panel.isAdded()) {
            fragmentManager.beginTransaction().show(panel).commit();
        } else {
            fragmentManager.beginTransaction().add(container.getId(), panel, panel.getClass().getName()).commit();
        }
    }

    /** Takes the panel away. */
    public void hide(Fragment panel) {
        if (panel.isAdded()) {
            fragmentManager.beginTransaction().remove(panel).commitAllowingStateLoss();
        }
    }

    @Override
    public void onOpen(SlidingPanelFragment<?> panel) {
        // A panel opened before it was ever shown is added to the container first.
        if (findFragment(panel.getClass()) == null) {
            show(panel);
        }
        openPanels.add(panel);
    }

    /** A panel starts closing; it counts as closed once update reports it so. */
    @Override
    public void onClose(SlidingPanelFragment<?> panel) {
        update(panel);
    }

    @Override
    public void update(SlidingPanelFragment<?> panel) {
        if (panel.isOpen) {
            openPanels.add(panel);
        } else {
            openPanels.remove(panel);
        }
    }
}
