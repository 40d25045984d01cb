// Stand-in for androidx.activity.OnBackPressedCallback: a back handler that can be switched on and
// off. handleOnBackPressed() and its short name a() are the same callback.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    final CopyOnWriteArrayList<OnBackPressedDispatcher> dispatchers = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public void handleOnBackPressed() {
        a();
    }

    public void a() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (OnBackPressedDispatcher dispatcher : dispatchers) {
            dispatcher.d();
        }
    }

    /** setEnabled under its short name. */
    public final void b(boolean enabled) {
        setEnabled(enabled);
    }

    public final void remove() {
        for (OnBackPressedDispatcher dispatcher : dispatchers) {
            dispatcher.removeCallback(this);
        }
    }
}
