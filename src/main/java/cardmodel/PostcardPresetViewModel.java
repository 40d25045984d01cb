package cardmodel;

import androidx.lifecycle.a0_2;

import app.selvolia.text.TextEditViewModel;

/**
 * The text written on a preset postcard; the same state as the text edit, under the name the
 * preset screen's listeners use.
 */
public class PostcardPresetViewModel extends TextEditViewModel {

    public PostcardPresetViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
