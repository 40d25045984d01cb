package viewmodel;

import androidx.lifecycle.a0_2;

/**
 * The view model that the screens' helpers ask for by type; the saved-state handle is kept by
 * viewmodel.state.BaseViewModel.
 */
public abstract class BaseViewModel extends viewmodel.state.BaseViewModel {
    public BaseViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
