package nordaTor;

import androidx.lifecycle.a0_2;

import java.util.ArrayList;

import image.edit.FreeItemViewModel;

public final class NordaTorModel extends FreeItemViewModel {
    public NordaTorModel(a0_2 savedStateHandle) {
        super(savedStateHandle);

        // The base constructor may leave the list null, so one is created to keep later list
        // access from failing.
        if (freeItems == null) {
            this.setFreeItems(new ArrayList<>());
        }
    }

    /** The text typed in the panel goes with the selected picture. */
    public final void applyText(String text) {
        if (getSelectedItem() != null) {
            getSelectedItem().image.label = text;
        }
    }
}
