package font;

import androidx.lifecycle.a0_2;

/**
 * The note editor's typeface page list under the package name it imports it by.
 */
public class TypefaceViewModel extends typeface.TypefaceViewModel {

    public TypefaceViewModel(a0_2 handle) {
        super(handle);
    }
}
