// Stand-in for XDocReport's ColorHelper under the name the code uses: a Word colour ("auto" or
// RRGGBB) as a colour, through the served helper.
package colors;

import fr.opensagres.poi.xwpf.converter.core.Color;
import fr.opensagres.poi.xwpf.converter.core.utils.ColorHelper;

import styles.BorderColor;

public final class ColorParser {
    private ColorParser() {
    }

    /** The colour of hex for the pattern; null where hex names none. */
    public static BorderColor parse(Object pattern, String hex, boolean background) {
        Color color = ColorHelper.getColor(hex, pattern, background);
        return color == null ? null : new BorderColor(color.getRed(), color.getGreen(), color.getBlue());
    }
}
