package fragmenthost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import host.PanelHost;

/**
 * Finds a panel fragment already in the manager (after a restart) and keeps it in its container.
 */
public final class FragmentViewModelProvider extends PanelHost {

    public FragmentViewModelProvider(FragmentContainerView container, FragmentManager fragmentManager) {
        super(container, fragmentManager);
    }

    public final Fragment get(Class<? extends Fragment> type) {
        return find(type);
    }
}
