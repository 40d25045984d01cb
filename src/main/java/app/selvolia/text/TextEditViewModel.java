/*
 * Text edit view model that restores its text, size and typeface from the saved state map on
 * creation and keeps that map as stateStore.
 */
package app.selvolia.text;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;
import com.landarix.selvolia.model.entity.Postcard;
import java.util.LinkedHashMap;
import prefs.EventLogger;

public class TextEditViewModel extends BaseViewModel {

    public Postcard postcard;
    public String text;
    public int textSize;
    public String typefaceId;
    /** Where each field is also kept, so the edit survives recreation. */
    public final a0_2 stateStore;

    public TextEditViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        this.stateStore = savedStateHandle;
        this.text = (String) savedStateHandle.a.get("text");
        java.util.Map linkedHashMap = savedStateHandle.a;
        Integer num = (Integer) linkedHashMap.get("textSize");
        // Missing values fall back: text stays null, size becomes 10, and the typeface becomes the
        // value stored under Typeface/selectedId.
        this.textSize = num == null ? 10 : num.intValue();
        String str = (String) linkedHashMap.get("typefaceId");
        this.typefaceId = str == null ? EventLogger.getValue("Typeface", "selectedId", null) : str;
    }
}
