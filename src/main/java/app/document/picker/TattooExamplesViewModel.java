/*
 * Loads the tattoo_example_array string resource once, at construction, into a list of example
 * entries.
 */
package app.document.picker;

import androidx.activity.o_2;
import androidx.lifecycle.SavedStateHandle;

import com.landarix.eprinter.R;
import viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public final class TattooExamplesViewModel extends BaseViewModel {

    public final ArrayList<String> examples;

    public TattooExamplesViewModel(SavedStateHandle handle) {
        super(handle);
        String[] array = o_2.a.getResources().getStringArray(R.array.tattoo_example_array);
        // The copy into an ArrayList makes the list resizable, because the Arrays.asList view has
        // a fixed size.
        examples = new ArrayList<>(Arrays.asList(array));
    }
}
