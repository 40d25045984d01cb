// Stand-in for XDocReport's AbstractTableValueProvider under the name the code uses: finds a
// table's value in its own properties, then in its style and the document defaults (the served
// provider walks them), each level read by mapTblPr / mapTblPrBase.
package mapper;

import fr.opensagres.poi.xwpf.converter.core.styles.table.AbstractTableValueProvider;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPrBase;

public abstract class BaseMapper extends AbstractTableValueProvider<Object> {
    /** kind: the number of the merged class the callers came from; it changes nothing. */
    public BaseMapper(int kind) {
        super();
    }

    public abstract Object mapTblPr(CTTblPr value);

    public abstract Object mapTblPrBase(CTTblPrBase value);

    @Override
    public Object getValue(CTTblPr value) {
        return mapTblPr(value);
    }

    @Override
    public Object getValue(CTTblPrBase value) {
        return mapTblPrBase(value);
    }
}
