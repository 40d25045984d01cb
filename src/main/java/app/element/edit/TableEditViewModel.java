/*
 * View model for editing the current table element held by the NoteEditViewModel controller. Each
 * setter and adjuster reads the element through getTableElement and changes it in place. It then
 * reports the change with controller.updateElement(element, true), and skips that call when the
 * value is unchanged. The row and column adjusters keep cellList shaped as rowCount rows of
 * colCount cells. controller must be assigned before any of these methods run, because
 * getTableElement dereferences it.
 */
package app.element.edit;

import androidx.lifecycle.a0_2;

import com.landarix.note.model.entity.element.TableElement;

import java.util.ArrayList;
import java.util.List;

public final class TableEditViewModel extends base.BaseViewModel {
    public NoteEditViewModel controller;
    /**
     * Frame style choices in a fixed order (NORMAL, BOLD, DASHED, DOTTED), filled once by the
     * constructor.
     */
    public final ArrayList frameStyles;

    public final void setBorderColor(int borderColor) {
        TableElement tableElement = getTableElement();
        if (tableElement != null && tableElement.borderColor != borderColor) {
            tableElement.borderColor = borderColor;
            this.controller.updateElement(tableElement, true);
        }
    }

    /**
     * Returns the new column count, clamped to 1 through 8, or 0 when no table is selected.
     * Example: colCount 7 and delta 3 give min(8, max(10, 1)) = 8, so one null cell is appended to
     * each row. colCount 1 and delta -5 give 1, and nothing changes or updates.
     */
    public final int adjustColumnCount(int delta) {
        TableElement tableElement = getTableElement();
        if (tableElement == null) {
            return 0;
        }
        int min = Math.min(8, Math.max(tableElement.colCount + delta, 1));
        if (min != tableElement.colCount) {
            List<List<String>> rows = tableElement.cellList;
            // Cells are added or removed per row by the clamped difference, so the row lists
            // change exactly as colCount does.
            for (int step = 0; step < Math.abs(min - tableElement.colCount); step++) {
                for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
                    List<String> row = rows.get(rowIndex);
                    if (min < tableElement.colCount) {
                        // Shrinking drops the last cell of each row, and its text is discarded
                        // with it.
                        row.remove(row.size() - 1);
                    } else {
                        row.add(null);
                    }
                }
            }
            tableElement.colCount = min;
            this.controller.updateElement(tableElement, true);
        }
        return min;
    }

    public final void setLineColor(int lineColor) {
        TableElement tableElement = getTableElement();
        if (tableElement != null && tableElement.lineColor != lineColor) {
            tableElement.lineColor = lineColor;
            this.controller.updateElement(tableElement, true);
        }
    }

    /**
     * Clamps the same way as adjustColumnCount, but removes rows from or appends rows to the end
     * of cellList. Example: rowCount 3 and delta -1 remove the last row and return 2.
     */
    public final int adjustRowCount(int delta) {
        TableElement tableElement = getTableElement();
        if (tableElement == null) {
            return 0;
        }
        int min = Math.min(8, Math.max(tableElement.rowCount + delta, 1));
        if (min != tableElement.rowCount) {
            List rows = tableElement.cellList;
            for (int step = 0; step < Math.abs(min - tableElement.rowCount); step++) {
                if (min < tableElement.rowCount) {
                    rows.remove(rows.size() - 1);
                } else {
                    // A new row gets colCount null cells so it matches the width of the existing
                    // rows.
                    ArrayList row = new ArrayList();
                    for (int col = 0; col < tableElement.colCount; col++) {
                        row.add(null);
                    }
                    rows.add(row);
                }
            }
            tableElement.rowCount = min;
            this.controller.updateElement(tableElement, true);
        }
        return min;
    }

    /**
     * The cast throws ClassCastException if the controller's current element is another element
     * type; a null element comes back as null.
     */
    public final TableElement getTableElement() {
        return (TableElement) this.controller.currentElement;
    }

    public TableEditViewModel(a0_2 state) {
        super(state);
        ArrayList arrayList = new ArrayList();
        this.frameStyles = arrayList;
        arrayList.add(TableElement.FrameStyle.NORMAL);
        arrayList.add(TableElement.FrameStyle.BOLD);
        arrayList.add(TableElement.FrameStyle.DASHED);
        arrayList.add(TableElement.FrameStyle.DOTTED);
    }
}
