/*
 * Holds a new ManualState and the Manual read once from the saved-state entry "manual". The manual
 * is null when that entry is absent.
 */
package app.help;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import state.ManualState;

import com.landarix.help.model.entity.Manual;

public final class ManualViewModel extends BaseViewModel {
    public final ManualState state = new ManualState();
    public Manual manual;

    public ManualViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        manual = (Manual) savedStateHandle.get("manual");
    }
}
