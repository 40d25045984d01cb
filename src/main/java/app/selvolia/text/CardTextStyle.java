package app.selvolia.text;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;

import base.BaseViewModel;

/**
 * The typeface and the largest text size (in percent of the card's text area) that the text of a
 * greeting card is written in.
 */
public final class CardTextStyle extends BaseViewModel {
    public static final int DEFAULT_FONT_SIZE = 100;

    public final MutableLiveData<Typeface> typeface = new MutableLiveData<>(Typeface.DEFAULT);
    public final MutableLiveData<Integer> fontSize = new MutableLiveData<>(DEFAULT_FONT_SIZE);

    public CardTextStyle(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    public final Typeface getTypeface() {
        Typeface value = typeface.getValue();
        return value == null ? Typeface.DEFAULT : value;
    }

    public final int getFontSize() {
        Integer value = fontSize.getValue();
        return value == null ? DEFAULT_FONT_SIZE : value;
    }
}
