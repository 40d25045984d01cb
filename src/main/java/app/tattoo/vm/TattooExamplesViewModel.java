/*
 * Sets the shared paper type to tattoo as soon as it is built, then loads the tattoo_example_array
 * string resource into a mutable list for the examples screen.
 */
package app.tattoo.vm;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;

import base.BaseViewModel;

import com.landarix.eprinter.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.paper.PaperTypeManager;

import printStyle.PrintStyle;

public final class TattooExamplesViewModel extends BaseViewModel {

    public final ArrayList examples;

    public TattooExamplesViewModel(a0_2 state) {
        super(state);
        PaperTypeManager.setPaperType(PrintStyle.TATTOO);
        String[] examArray = o_2.a.getResources().getStringArray(R.array.tattoo_example_array);
        this.examples = new ArrayList(Arrays.asList(examArray));
    }
}
