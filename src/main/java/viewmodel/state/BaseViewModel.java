package viewmodel.state;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.g0_2;

/**
 * Keeps the owner passed in at construction for subclasses to use.
 */
public abstract class BaseViewModel extends g0_2 {
    public final a0_2 owner;
    /** The saved-state handle under the names the screens read it by. */
    public final a0_2 savedState;
    public final a0_2 savedStateHandle;

    public BaseViewModel(a0_2 owner) {
        this.owner = owner;
        this.savedState = owner;
        this.savedStateHandle = owner;
    }
}
