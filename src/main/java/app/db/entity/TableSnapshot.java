/*
 * Copies a table element's grid size, border and inner-line styles and colors, and its cell text,
 * on top of the shared element fields.
 */
package app.db.entity;

import com.landarix.note.model.entity.element.TableElement;

import java.util.List;

public final class TableSnapshot extends ElementSnapshot {

    public int rowCount, colCount;
    /**
     * Both styles default to NORMAL when the empty constructor is used.
     */
    public TableElement.FrameStyle borderStyle = TableElement.FrameStyle.NORMAL;
    public int borderColor;
    public TableElement.FrameStyle lineStyle = TableElement.FrameStyle.NORMAL;
    public int lineColor;
    public List<List<String>> cells;

    public TableSnapshot() {
    }

    public TableSnapshot(TableElement element) {
        super(element);
        rowCount = element.rowCount;
        colCount = element.colCount;
        borderStyle = element.borderStyle;
        borderColor = element.borderColor;
        lineStyle = element.lineStyle;
        lineColor = element.lineColor;
        // Only the list reference is assigned, so this snapshot and the element share the same
        // cell list object.
        cells = element.cellList;
    }

}
