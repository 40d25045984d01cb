/*
 * Passes the SavedStateHandle up to BaseViewModel and adds no state or behavior.
 */
package app.document.picker;

import androidx.lifecycle.SavedStateHandle;

import viewmodel.BaseViewModel;

public final class SimpleViewModel extends BaseViewModel {
    public SimpleViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
