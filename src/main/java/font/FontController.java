package font;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;

import base.BaseViewModel;

/**
 * The typeface and text size of a card's text, chosen in the text style panel; the card screens
 * observe both and draw their text with them.
 */
public final class FontController extends BaseViewModel {
    /** The size a card's text starts with, and the largest a greeting card tries. */
    public static final int DEFAULT_TEXT_SIZE = 33;

    /** The card screens observe the text size under this name, and the typeface under sizeLive. */
    public final MutableLiveData<Integer> typefaceLive = new MutableLiveData<>(DEFAULT_TEXT_SIZE);
    public final MutableLiveData<Typeface> sizeLive = new MutableLiveData<>(Typeface.DEFAULT);

    public FontController(a0_2 handle) {
        super(handle);
    }

    public Typeface getTypeface() {
        Typeface typeface = sizeLive.getValue();
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public int getTextSize() {
        Integer size = typefaceLive.getValue();
        return size != null ? size : DEFAULT_TEXT_SIZE;
    }

    /** Changes the size only when it differs, so observers are not woken for nothing. */
    public void applyTextSize(int size) {
        if (getTextSize() != size) {
            typefaceLive.setValue(size);
        }
    }
}
