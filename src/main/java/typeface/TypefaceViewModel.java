package typeface;

import androidx.lifecycle.a0_2;

/**
 * The typeface list under the package name some screens import it by.
 */
public class TypefaceViewModel extends typefacemodel.TypefaceViewModel {

    public TypefaceViewModel(a0_2 handle) {
        super(handle);
    }
}
