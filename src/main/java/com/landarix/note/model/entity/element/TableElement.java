/*
 * Models a table element as a grid of cell strings with row and column counts, plus a separate
 * style and color for the outer border and the inner lines. The no-arg constructor builds a 4 by 4
 * grid of null cells. The snapshot constructor adopts the snapshot's cell list, and Parcel restore
 * rebuilds it from a written list. Styles are stored as enum ordinals with -1 for null, so
 * reordering FrameStyle changes how stored Parcels decode.
 */
package com.landarix.note.model.entity.element;

import android.graphics.Color;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.TableSnapshot;

public class TableElement extends NoteElement {
    public static final Creator<TableElement> CREATOR = new Creator<TableElement>() {
        @Override
        public TableElement createFromParcel(Parcel in) {
            return new TableElement(in);
        }

        @Override
        public TableElement[] newArray(int size) {
            return new TableElement[size];
        }
    };

    public static enum FrameStyle {
        NORMAL,
        BOLD,
        DASHED,
        DOTTED
    }

    /**
     * These bounds are not applied within this class; rowCount and colCount are stored as given.
     */
    public static final int MIN_COUNT = 1;
    public static final int MAX_COUNT = 8;
    public static final int COLOR_GRAY = 0xFF7F7F7F;

    public int rowCount = 4;
    public int colCount = 4;
    public FrameStyle borderStyle = FrameStyle.NORMAL;
    public int borderColor = Color.BLACK;
    public FrameStyle lineStyle = FrameStyle.NORMAL;
    public int lineColor = Color.BLACK;
    /**
     * Indexed as cellList.get(row).get(col).
     */
    public List<List<String>> cellList;

    public TableElement() {
        cellList = new ArrayList<>();
        // The loops run after the field initializers, so they see rowCount and colCount as 4 and
        // build 4 rows of 4 nulls.
        for (int r = 0; r < rowCount; r++) {
            List<String> rowList = new ArrayList<>();
            cellList.add(rowList);
            for (int c = 0; c < colCount; c++) {
                rowList.add(null);
            }
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        rowCount = in.readInt();
        colCount = in.readInt();
        int i = in.readInt();
        // -1 decodes to null; any other value indexes values(), so a value of 4 or more throws
        // ArrayIndexOutOfBoundsException.
        borderStyle = i == -1 ? null : FrameStyle.values()[i];
        borderColor = in.readInt();
        i = in.readInt();
        lineStyle = i == -1 ? null : FrameStyle.values()[i];
        lineColor = in.readInt();
        cellList = new ArrayList<>();
        // readList fills the fresh list with the inner lists written by writeList; the counts read
        // above are not checked against its size.
        in.readList(cellList, ArrayList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(rowCount);
        out.writeInt(colCount);
        out.writeInt(borderStyle == null ? -1 : borderStyle.ordinal());
        out.writeInt(borderColor);
        out.writeInt(lineStyle == null ? -1 : lineStyle.ordinal());
        out.writeInt(lineColor);
        out.writeList(cellList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TableElement(TableSnapshot snapshot) {
        super(snapshot);
        rowCount = snapshot.rowCount;
        colCount = snapshot.colCount;
        borderStyle = snapshot.borderStyle;
        borderColor = snapshot.borderColor;
        lineStyle = snapshot.lineStyle;
        lineColor = snapshot.lineColor;
        cellList = snapshot.cells;
    }

    public TableElement(Parcel in) {
        super(in);
        rowCount = in.readInt();
        colCount = in.readInt();
        int i = in.readInt();
        borderStyle = i == -1 ? null : FrameStyle.values()[i];
        borderColor = in.readInt();
        i = in.readInt();
        lineStyle = i == -1 ? null : FrameStyle.values()[i];
        lineColor = in.readInt();
        cellList = new ArrayList<>();
        in.readList(cellList, ArrayList.class.getClassLoader());
    }
}
