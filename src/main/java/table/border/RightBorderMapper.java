/*
 * Selects the right border of a table's border set for the shared conversion in TableBorderMapper.
 */
package table.border;

import androidx.annotation.NonNull;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class RightBorderMapper extends TableBorderMapper {

    /**
     * Shared instance; the mapper keeps no state of its own.
     */
    public static final RightBorderMapper instance = new RightBorderMapper();

    public RightBorderMapper() {
        super();
    }

    @Override
    public CTBorder getBorder(@NonNull CTTblBorders value) {
        return value.getRight();
    }
}
