package typeface;

import android.graphics.Typeface;

/**
 * The typeface that the app's language asks for: the asset path of a bundled typeface (null for
 * the system default) and the typeface loaded from it, cleared when the path changes.
 */
public final class TypefaceCache {
    public static String typefacePath;
    public static Typeface typeface;

    private TypefaceCache() {
    }
}
