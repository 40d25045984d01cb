// Stand-in for androidx.activity.OnBackPressedDispatcher: hands a back press to the most recently
// added enabled callback, else to the fallback (the activity's own back handling). Callbacks
// added with an owner are removed when that owner is destroyed. Short names: b(cb) = addCallback,
// c() = onBackPressed, d() = refresh the enabled state.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();
    private boolean hasEnabledCallbacks;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.dispatchers.add(this);
        d();
    }

    public void b(OnBackPressedCallback callback) {
        addCallback(callback);
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        addCallback(callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeCallback(callback);
            }
        });
    }

    void removeCallback(OnBackPressedCallback callback) {
        callbacks.remove(callback);
        callback.dispatchers.remove(this);
        d();
    }

    public boolean hasEnabledCallbacks() {
        return hasEnabledCallbacks;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    public void c() {
        onBackPressed();
    }

    public void d() {
        boolean any = false;
        for (OnBackPressedCallback callback : callbacks) {
            any |= callback.isEnabled();
        }
        hasEnabledCallbacks = any;
    }
}
