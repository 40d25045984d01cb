package app.base;

import androidx.lifecycle.a0_2;

/**
 * The view model base that this package's screens name: the one of the base package, which keeps
 * the saved-state handle the view model was created with.
 */
public abstract class BaseViewModel extends base.BaseViewModel {
    public BaseViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
