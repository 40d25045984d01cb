package font;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.a0_2;

import textstylemodel.TextStyleViewModel;

/**
 * The typeface and text size of a card's text, chosen in the text style panel; the card screens
 * observe both and draw their text with them. It is the panel's own view model, held where the
 * panel looks it up, so the panel and the screen share one.
 */
public final class FontController extends TextStyleViewModel {
    /** The card screens observe the text size under this name, and the typeface under sizeLive. */
    public final MutableLiveData<Integer> typefaceLive = fontSize;
    public final MutableLiveData<Typeface> sizeLive = new MutableLiveData<>(Typeface.DEFAULT);

    public FontController(a0_2 handle) {
        super(handle);
        selectedId.observeForever(id -> sizeLive.setValue(getTypeface()));
    }

    /** The screen's text style, under the key the text style panel obtains its view model by. */
    public static FontController of(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                + TextStyleViewModel.class.getCanonicalName(), FontController.class);
    }

    /** The text size, under the name the card paper's greeting card reads it by. */
    public int getFontSize() {
        return getTextSize();
    }

    /** Changes the size only when it differs, so observers are not woken for nothing. */
    public void applyTextSize(int size) {
        if (getTextSize() != size) {
            typefaceLive.setValue(size);
        }
    }
}
