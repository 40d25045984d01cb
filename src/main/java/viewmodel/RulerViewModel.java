package viewmodel;

import androidx.lifecycle.a0_2;

/**
 * The ruler print model under the name the ruler screen uses.
 */
public class RulerViewModel extends toolboxmodel.RulerViewModel {
    public RulerViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
