// Stand-in for XDocReport's Color under the name the code uses: the colour of a border.
package styles;

import fr.opensagres.poi.xwpf.converter.core.Color;

public class BorderColor extends Color {
    public BorderColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
