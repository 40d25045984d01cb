package typefacemodel;

import androidx.lifecycle.a0_2;

import app.typefacepanel.TypefacePanelViewModel;

/**
 * The style panel's typeface list under the package name its listeners import it by.
 */
public class TypefaceViewModel extends TypefacePanelViewModel {

    public TypefaceViewModel(a0_2 handle) {
        super(handle);
    }
}
