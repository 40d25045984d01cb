// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's
// view, from onViewCreated to onDestroyView.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.m_2;

/**
 * Unlike androidx's FragmentViewLifecycleOwner, this stub keeps no view model store or saved-state
 * registry, only a lifecycle.
 */
public class FragmentViewLifecycleOwner implements m_2 {
    public final Fragment fragment;
    public androidx.lifecycle.n_2 mLifecycleRegistry;

    public FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    public void initialize() {
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new androidx.lifecycle.n_2(this);
        }
    }

    void handle(Lifecycle.Event event) {
        initialize();
        mLifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        initialize();
        return mLifecycleRegistry;
    }
}
