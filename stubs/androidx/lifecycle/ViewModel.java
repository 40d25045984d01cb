// Stand-in for androidx.lifecycle.ViewModel: screen state that outlives configuration changes
// and is cleared when its owner goes for good.
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    /** Called by the owner's store when the owner is finished. */
    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
