/*
 * Holds sliding panels in one container and keeps one fragment per panel class, tagged with the
 * class name. show() makes this host the panel's tracker and expands the panel. onOpen adds the
 * panel on its first opening and only shows it afterwards, while onClose hides it. A panel
 * therefore stays in the manager after closing, ready to be reused.
 */
package host;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import tracker.PanelStateTracker;

import ui.panel.SlidingPanelFragment;

/**
 * Keeps sliding panels in one container: a panel is added there when it first opens, shown when
 * it opens again and hidden once it has closed.
 */
public class PanelHost implements PanelStateTracker {
    public final FragmentContainerView container;
    public final FragmentManager fragmentManager;

    public PanelHost(FragmentContainerView container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public final Fragment find(Class<? extends Fragment> type) {
        return fragmentManager.C(type.getName());
    }

    public final void show(SlidingPanelFragment<?> panel) {
        panel.stateTracker = this;
        panel.expand();
    }

    public final void hide(SlidingPanelFragment<?> panel) {
        // Only an open panel is collapsed, so hiding a closed panel does nothing.
        if (panel.isOpen) {
            panel.collapse();
        }
    }

    @Override
    public void onOpen(SlidingPanelFragment<?> panel) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // When a fragment of this class is already held, the panel is shown instead of being added
        // a second time under the same tag.
        if (find(panel.getClass()) == null) {
            transaction.add(container.getId(), panel, panel.getClass().getName());
        } else {
            transaction.show(panel);
        }
        transaction.commitAllowingStateLoss();
        // The panel's view must exist before it expands (SlidingPanelFragment.expandWith).
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onClose(SlidingPanelFragment<?> panel) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.hide(panel);
        // commitAllowingStateLoss lets the hide go through even after the state was saved, at the
        // cost that the hide may be missing when the screen is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void update(SlidingPanelFragment<?> panel) {
    }
}
