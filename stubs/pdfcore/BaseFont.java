// Stand-in for iText's BaseFont under the name the code uses: a font by name, drawn with the
// system typeface, whose fallbacks cover CJK text.
package pdfcore;

import android.graphics.Typeface;

import java.io.IOException;

import pdftext.DocumentException;

public class BaseFont {
    public final String name;
    public final String encoding;
    public final Typeface typeface;

    BaseFont(String name, String encoding, Typeface typeface) {
        this.name = name;
        this.encoding = encoding;
        this.typeface = typeface;
    }

    /** createFont(name, encoding, embedded, cached, noThrow). */
    public static BaseFont e(String name, String encoding, boolean embedded, boolean cached, boolean noThrow)
            throws DocumentException, IOException {
        if (name == null) {
            throw new DocumentException("Font name is null");
        }
        return new BaseFont(name, encoding, Typeface.DEFAULT);
    }
}
