// Stand-in for XDocReport's TableCellBorder under the name the code uses: a table border's width
// (points) and colour, or no border.
package styles;

import fr.opensagres.poi.xwpf.converter.core.TableCellBorder;

public class Border extends TableCellBorder {
    /** No border. */
    public Border() {
        super(false, false);
    }

    public Border(Float width, BorderColor color) {
        super(width, color, false);
    }
}
