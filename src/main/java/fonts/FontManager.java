package fonts;

import android.graphics.Typeface;

/**
 * The typeface that template texts (business cards, schedules) start with before the user picks
 * one in the text style panel.
 */
public final class FontManager {

    private FontManager() {
    }

    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }
}
