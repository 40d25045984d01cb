// Stand-in for iText's Font under the name the code uses: a base font at a size, style and colour.
package pdftext;

import pdfcore.BaseFont;

public class Font {
    public static final int NORMAL = 0;
    public static final int BOLD = 1;

    public final BaseFont baseFont;
    public final float size;
    public final int style;
    public final BaseColor color;

    public Font(BaseFont baseFont, float size, int style, BaseColor color) {
        this.baseFont = baseFont;
        this.size = size;
        this.style = style < 0 ? NORMAL : style;
        this.color = color;
    }
}
