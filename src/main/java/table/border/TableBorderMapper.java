/*
 * Converts one side of a Word table's border definition into a styles.Border, with subclasses
 * choosing the side through getBorder. Both table-property entry points use the same resolveBorder
 * path, which reads the border style, size and colour attribute and returns null wherever the
 * chain is missing.
 */
package table.border;

import androidx.annotation.NonNull;

import java.math.BigInteger;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPrBase;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBorder;
import org.w3c.dom.Attr;
import org.w3c.dom.Node;

import colors.ColorParser;
import mapper.BaseMapper;
import styles.Border;
import styles.BorderColor;

public abstract class TableBorderMapper extends BaseMapper {

    public TableBorderMapper() {
        super(2);
    }

    /**
     * CTTblPr is passed where CTTblPrBase is expected, so both property kinds take the same path.
     */
    @Override
    public final Object mapTblPr(CTTblPr value) {
        return resolveBorder(value);
    }

    @Override
    public final Object mapTblPrBase(CTTblPrBase value) {
        return resolveBorder(value);
    }

    /**
     * Returns null when the properties, the borders element or the chosen side is absent, so the
     * caller can tell an unset border from one explicitly turned off.
     */
    public final Border resolveBorder(CTTblPrBase value) {
        if (value == null) {
            return null;
        }
        CTTblBorders tableBorders = value.getTblBorders();
        if (tableBorders == null) {
            return null;
        }

        CTBorder border = getBorder(tableBorders);
        if (border == null) {
            return null;
        }

        Border result;
        boolean noBorder = STBorder.NONE == border.getVal() || STBorder.NIL == border.getVal();
        // A style of NONE or NIL gives a Border from the no-argument constructor rather than null,
        // which records that the border is explicitly off.
        if (noBorder) {
            result = new Border();
        } else {
            Float width;
            BigInteger sz = border.getSz();
            if (sz != null) {
                // OOXML border sizes are in eighths of a point, so sz 4 gives 0.5 and sz 12 gives
                // 1.5; a missing size falls back to 0.25.
                width = sz.floatValue() / 8F;
            } else {
                width = 0.25F;
            }
            BorderColor color = null;
            final String WORD_URI = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
            // Colour is read as a raw DOM attribute in the WordprocessingML namespace; without
            // that attribute the border keeps a null colour.
            Node colorNode = border.getDomNode().getAttributes().getNamedItemNS(WORD_URI, "color");
            if (colorNode != null) {
                STBorder.Enum patternColor = border.getVal();
                String selectColor = ((Attr) colorNode).getValue();
                // ColorParser gets both the border style and the colour text.
                color = ColorParser.parse(patternColor, selectColor, false);
            }
            result = new Border(width, color);
        }
        return result;
    }

    public abstract CTBorder getBorder(@NonNull CTTblBorders value);
}
