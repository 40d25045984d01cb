package app.typefacepanel;

import androidx.lifecycle.a0_2;

import app.typeface.TypefaceViewModel;

/**
 * The typeface list of a style panel.
 */
public class TypefacePanelViewModel extends TypefaceViewModel {

    public TypefacePanelViewModel(a0_2 handle) {
        super(handle);
    }
}
