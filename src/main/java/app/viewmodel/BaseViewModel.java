package app.viewmodel;

import androidx.lifecycle.a0_2;

/**
 * The view model base that this package's screens name: the one of the viewmodel package, which
 * keeps the saved-state handle the view model was created with.
 */
public abstract class BaseViewModel extends viewmodel.BaseViewModel {
    public BaseViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
