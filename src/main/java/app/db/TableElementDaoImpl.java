/*
 * Stores table elements in the TableElement table and loads them back by record id. Two enum
 * fields are written as their constant names through frameStyleToString and read back through
 * stringToFrameStyle. The nested cell list is written as a JSON string by a new h_2 and parsed on
 * read with a StringListsType token, so the two directions must stay in step. The anonymous insert
 * adapter built in the constructor reads converter through the enclosing instance, and both paths
 * share the y_2 object passed in.
 */
package app.db;

import android.database.Cursor;

import com.landarix.note.model.entity.element.TableElement;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.db.entity.TableSnapshot;
import app.stringlists.StringListsType;
import json.bind.h_2;
import c1.f_2;
import converters.ConfigStore;
import h5.a_2;
import app.callback3.a0_2;
import app.callback3.k_2;
import app.callback3.y_2;

public final class TableElementDaoImpl implements TableElementDao {
    /**
     * Shared with the anonymous insert adapter; all queries and inserts in this class use it.
     */
    public final y_2 database;
    /**
     * Reached from both the read path and the insert adapter, though each JSON conversion is done
     * by a fresh h_2.
     */
    public final ConfigStore converter = new ConfigStore();
    /**
     * Anonymous k_2 subclass from the constructor, holding the fifteen-column insert for
     * TableElement.
     */
    public final k_2 insertionAdapter;

    /**
     * Maps a stored style name back to its constant. A null value gives null, and any other
     * unlisted text throws. For example, "BOLD" gives BOLD, while "bold" or "WAVY" throws an
     * IllegalArgumentException, because the match is exact and case-sensitive.
     */
    public static TableElement.FrameStyle stringToFrameStyle(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "BOLD":   return TableElement.FrameStyle.BOLD;
            case "DASHED": return TableElement.FrameStyle.DASHED;
            case "DOTTED": return TableElement.FrameStyle.DOTTED;
            case "NORMAL": return TableElement.FrameStyle.NORMAL;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Writes the constant name that stringToFrameStyle reads back, so NORMAL becomes "NORMAL" and
     * round-trips unchanged. A null style gives null, and any constant outside the four listed
     * throws an IllegalArgumentException.
     */
    public static String frameStyleToString(TableElementDaoImpl dao, TableElement.FrameStyle frameStyle) {
        if (frameStyle == null) return null;
        switch (frameStyle) {
            case NORMAL: return "NORMAL";
            case BOLD:   return "BOLD";
            case DASHED: return "DASHED";
            case DOTTED: return "DOTTED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + frameStyle);
        }
    }

    /**
     * The adapter is created here instead of as a separate class, so its binding code can use
     * TableElementDaoImpl.this.
     */
    public TableElementDaoImpl(y_2 repository) {
        this.database = repository;
        this.insertionAdapter = new k_2(repository) {
            @Override
            public final String b() {
                // Placeholder order fixes each index bound in d: 1 to 7 are table fields, and 8 to
                // 15 are the id, record and geometry fields shared with other element tables. OR
                // ABORT makes a constraint violation stop the statement with an error.
                return "INSERT OR ABORT INTO `TableElement` (`row_count`,`col_count`,`border_style`,`border_color`,`line_style`,`line_color`,`cell_list`,`id`,`record_id`,`center_x`,`center_y`,`width`,`height`,`degree`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void d(f_2 statement, Object entity) {
                // Any object that is not a TableSnapshot fails here with a ClassCastException.
                TableSnapshot table = (TableSnapshot) entity;
                // rowCount and colCount are bound without a null branch, so every row gets both
                // counts.
                statement.k(1, table.rowCount);
                statement.k(2, table.colCount);
                TableElement.FrameStyle borderStyle = table.borderStyle;
                // The enclosing instance is reached through impl, both for the converter and for
                // the style conversion.
                TableElementDaoImpl impl = TableElementDaoImpl.this;
                if (borderStyle == null) {
                    statement.K(3);
                } else {
                    // Style is stored by name, so renaming a FrameStyle constant without updating
                    // both switches breaks reading older rows.
                    statement.E(3, TableElementDaoImpl.frameStyleToString(impl, borderStyle));
                }
                // Colors are bound as integers with no null branch, matching the plain getInt
                // reads in findByRecordId.
                statement.k(4, table.borderColor);
                TableElement.FrameStyle lineStyle = table.lineStyle;
                if (lineStyle == null) {
                    statement.K(5);
                } else {
                    statement.E(5, TableElementDaoImpl.frameStyleToString(impl, lineStyle));
                }
                statement.k(6, table.lineColor);
                ConfigStore store = impl.converter;
                List<List<String>> cells = table.cells;
                store.getClass();
                // cell list is stored as JSON
                String json = new h_2().f(cells);
                // The K branch covers a null result from the serializer; otherwise the JSON text
                // goes into column 7.
                if (json == null) {
                    statement.K(7);
                } else {
                    statement.E(7, json);
                }
                if (table.elementId == null) {
                    statement.K(8);
                } else {
                    statement.E(8, table.elementId);
                }
                if (table.recordId == null) {
                    statement.K(9);
                } else {
                    statement.E(9, table.recordId);
                }
                if (table.centerX == null) {
                    statement.K(10);
                } else {
                    statement.A(table.centerX.floatValue(), 10);
                }
                if (table.centerY == null) {
                    statement.K(11);
                } else {
                    statement.A(table.centerY.floatValue(), 11);
                }
                if (table.width == null) {
                    statement.K(12);
                } else {
                    statement.A(table.width.floatValue(), 12);
                }
                if (table.height == null) {
                    statement.K(13);
                } else {
                    statement.A(table.height.floatValue(), 13);
                }
                // degree and updateTime are always bound with a value.
                statement.A(table.degree, 14);
                statement.k(15, table.updateTime);
            }
        };
    }

    /**
     * A null recordId uses the K branch instead of E. Columns are looked up by name, so this
     * method does not depend on their order in SELECT *.
     */
    @Override
    public final ArrayList findByRecordId(String recordId) {
        a0_2 statement = a0_2.b(1, "SELECT * FROM `TableElement` WHERE `record_id` = ?");
        if (recordId == null) {
            statement.K(1);
        } else {
            statement.E(1, recordId);
        }
        database.b();
        Cursor cursorRoom = database.k(statement);
        try {
            // resolve column positions by name
            int columnIndex = b_2.a(cursorRoom, "row_count");
            int columnIndex2 = b_2.a(cursorRoom, "col_count");
            int columnIndex3 = b_2.a(cursorRoom, "border_style");
            int columnIndex4 = b_2.a(cursorRoom, "border_color");
            int columnIndex5 = b_2.a(cursorRoom, "line_style");
            int columnIndex6 = b_2.a(cursorRoom, "line_color");
            int columnIndex7 = b_2.a(cursorRoom, "cell_list");
            int columnIndex8 = b_2.a(cursorRoom, "id");
            int columnIndex9 = b_2.a(cursorRoom, "record_id");
            int columnIndex10 = b_2.a(cursorRoom, "center_x");
            int columnIndex11 = b_2.a(cursorRoom, "center_y");
            int columnIndex12 = b_2.a(cursorRoom, "width");
            int columnIndex13 = b_2.a(cursorRoom, "height");
            int columnIndex14 = b_2.a(cursorRoom, "degree");
            int columnIndex15 = b_2.a(cursorRoom, "update_time");
            ArrayList arrayList = new ArrayList(cursorRoom.getCount());
            while (cursorRoom.moveToNext()) {
                TableSnapshot entity = new TableSnapshot();
                // Counts and colors are read with getInt and no isNull check.
                entity.rowCount = cursorRoom.getInt(columnIndex);
                entity.colCount = cursorRoom.getInt(columnIndex2);
                // Style columns have no isNull check. If getString yields null, the style stays
                // null, and any text that is not one of the four names throws and ends the whole
                // read.
                entity.borderStyle = stringToFrameStyle(cursorRoom.getString(columnIndex3));
                entity.borderColor = cursorRoom.getInt(columnIndex4);
                entity.lineStyle = stringToFrameStyle(cursorRoom.getString(columnIndex5));
                entity.lineColor = cursorRoom.getInt(columnIndex6);
                // cell_list maps SQL NULL to a null string before parsing.
                String cellsJson = cursorRoom.isNull(columnIndex7) ? null : cursorRoom.getString(columnIndex7);
                this.converter.getClass();
                a_2 typeToken = new StringListsType();
                // Parsing uses the type carried by the StringListsType token, so the result has
                // the List of List of String shape that h_2().f wrote on insert.
                entity.cells = (List) new h_2().b(cellsJson, typeToken.b);
                entity.elementId = cursorRoom.isNull(columnIndex8) ? null : cursorRoom.getString(columnIndex8);
                entity.recordId = cursorRoom.isNull(columnIndex9) ? null : cursorRoom.getString(columnIndex9);
                entity.centerX = cursorRoom.isNull(columnIndex10) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex10));
                entity.centerY = cursorRoom.isNull(columnIndex11) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex11));
                entity.width = cursorRoom.isNull(columnIndex12) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex12));
                entity.height = cursorRoom.isNull(columnIndex13) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex13));
                // degree and updateTime are read as primitives without an isNull check, unlike the
                // boxed geometry fields above.
                entity.degree = cursorRoom.getFloat(columnIndex14);
                entity.updateTime = cursorRoom.getLong(columnIndex15);
                arrayList.add(entity);
            }
            return arrayList;
        } finally {
            cursorRoom.close();
            statement.t();
        }
    }

    /**
     * The whole list goes through one adapter call between c and i. l runs only if g returns
     * normally, and i in finally runs in both cases.
     */
    @Override
    public final void insertAll(List<TableSnapshot> entities) {
        // batch insert inside a transaction
        database.b();
        database.c();
        try {
            insertionAdapter.g(entities);
            database.l();
        } finally {
            database.i();
        }
    }
}
