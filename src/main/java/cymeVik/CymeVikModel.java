/*
 * Adds nothing to BaseViewModel; it only passes the saved state handle up.
 */
package cymeVik;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;

public final class CymeVikModel extends BaseViewModel {
    public CymeVikModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
