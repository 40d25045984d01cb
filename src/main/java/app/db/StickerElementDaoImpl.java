/*
 * Reads and writes rows of the StickerElement table, filtering reads by record id. The query
 * method binds the id, runs the statement through the shared y_2 object and turns each cursor row
 * into a StickerSnapshot, including the integer is_flip column as a boolean. The insert method
 * passes the whole list to StickerElementInsertAdapter inside a bracket of calls on that same y_2
 * instance, which is also the one the adapter is built with.
 */
package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.db.entity.StickerSnapshot;
import app.callback3.a0_2;
import app.callback3.y_2;

public final class StickerElementDaoImpl implements StickerElementDao {
    /**
     * Shared with the insert adapter; every query and insert here goes through it.
     */
    public final y_2 database;
    public final StickerElementInsertAdapter insertionAdapter;

    public StickerElementDaoImpl(y_2 repository) {
        this.database = repository;
        this.insertionAdapter = new StickerElementInsertAdapter(repository);
    }

    /**
     * A null recordId takes the K branch rather than being passed to E. Because columns are found
     * by name, the position of is_flip or any other column in SELECT * does not matter.
     */
    @Override
    public final ArrayList findByRecordId(String recordId) {
        a0_2 statement = a0_2.b(1, "SELECT * FROM `StickerElement` WHERE `record_id` = ?");
        if (recordId == null) {
            statement.K(1);
        } else {
            statement.E(1, recordId);
        }
        database.b();
        Cursor cursorRoom = database.k(statement);
        try {
            // resolve column positions by name
            int columnIndex = b_2.a(cursorRoom, "sticker_url");
            int columnIndex2 = b_2.a(cursorRoom, "is_flip");
            int columnIndex3 = b_2.a(cursorRoom, "id");
            int columnIndex4 = b_2.a(cursorRoom, "record_id");
            int columnIndex5 = b_2.a(cursorRoom, "center_x");
            int columnIndex6 = b_2.a(cursorRoom, "center_y");
            int columnIndex7 = b_2.a(cursorRoom, "width");
            int columnIndex8 = b_2.a(cursorRoom, "height");
            int columnIndex9 = b_2.a(cursorRoom, "degree");
            int columnIndex10 = b_2.a(cursorRoom, "update_time");
            ArrayList arrayList = new ArrayList(cursorRoom.getCount());
            while (cursorRoom.moveToNext()) {
                StickerSnapshot entity = new StickerSnapshot();
                entity.stickerUrl = cursorRoom.isNull(columnIndex) ? null : cursorRoom.getString(columnIndex);
                // Any nonzero stored value reads as true, so 2 gives true just as 1 does, and 0
                // gives false. There is no isNull check on this column.
                entity.flipped = cursorRoom.getInt(columnIndex2) != 0;
                entity.elementId = cursorRoom.isNull(columnIndex3) ? null : cursorRoom.getString(columnIndex3);
                entity.recordId = cursorRoom.isNull(columnIndex4) ? null : cursorRoom.getString(columnIndex4);
                entity.centerX = cursorRoom.isNull(columnIndex5) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex5));
                entity.centerY = cursorRoom.isNull(columnIndex6) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex6));
                entity.width = cursorRoom.isNull(columnIndex7) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex7));
                entity.height = cursorRoom.isNull(columnIndex8) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex8));
                // degree and updateTime are read as primitives without an isNull check, unlike the
                // boxed geometry fields above.
                entity.degree = cursorRoom.getFloat(columnIndex9);
                entity.updateTime = cursorRoom.getLong(columnIndex10);
                arrayList.add(entity);
            }
            return arrayList;
        } finally {
            // Closes the cursor and calls t on the statement whether the method returns or throws,
            // after the list has been fully built.
            cursorRoom.close();
            statement.t();
        }
    }

    @Override
    public final void insertAll(List<StickerSnapshot> entities) {
        // batch insert inside a transaction
        database.b();
        database.c();
        try {
            // l follows g inside the try, so it is skipped when g throws. i in the finally block
            // runs either way.
            insertionAdapter.g(entities);
            database.l();
        } finally {
            database.i();
        }
    }
}
