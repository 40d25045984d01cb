/*
 * Holds a step-state object created with the view model, and an instructions field that stays null
 * until something assigns it.
 */
package app.document.picker;

import androidx.lifecycle.SavedStateHandle;

import app.home.ApiHolder;
import com.landarix.eprinter.model.entity.Instructions;
import viewmodel.BaseViewModel;

public final class InstructionsViewModel extends BaseViewModel {

    public final ApiHolder stepState = new ApiHolder();
    public Instructions instructions;

    public InstructionsViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
