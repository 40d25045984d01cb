/*
 * Reads and writes rows of the QRCodeElement table and filters reads by record id. The query
 * method binds the id, runs the statement through the shared y_2 object and copies every cursor
 * row into a new QrCodeSnapshot. The insert method hands a whole list to
 * QrCodeElementInsertAdapter, which owns the SQL text and the per-row binding. Both paths use the
 * one y_2 instance given to the constructor, and the adapter is built with that same instance.
 */
package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.db.entity.QrCodeSnapshot;
import app.callback3.a0_2;
import app.callback3.y_2;

public final class QrCodeElementDaoImpl implements RecordElementDao {
    /**
     * Shared with the insert adapter; every query and insert in this class goes through it.
     */
    public final y_2 database;
    public final QrCodeElementInsertAdapter insertionAdapter;

    public QrCodeElementDaoImpl(y_2 repository) {
        this.database = repository;
        this.insertionAdapter = new QrCodeElementInsertAdapter(repository);
    }

    /**
     * A null recordId takes the K branch instead of being passed to E. Columns are looked up by
     * name, so a change in the table's column order does not affect this method.
     */
    @Override
    public final ArrayList getRecordElementsByRecord(String recordId) {
        a0_2 statement = a0_2.b(1, "SELECT * FROM `QRCodeElement` WHERE `record_id` = ?");
        if (recordId == null) {
            statement.K(1);
        } else {
            statement.E(1, recordId);
        }
        database.b();
        Cursor cursorRoom = database.k(statement);
        try {
            // resolve column positions by name
            int columnIndex = b_2.a(cursorRoom, "content");
            int columnIndex2 = b_2.a(cursorRoom, "id");
            int columnIndex3 = b_2.a(cursorRoom, "record_id");
            int columnIndex4 = b_2.a(cursorRoom, "center_x");
            int columnIndex5 = b_2.a(cursorRoom, "center_y");
            int columnIndex6 = b_2.a(cursorRoom, "width");
            int columnIndex7 = b_2.a(cursorRoom, "height");
            int columnIndex8 = b_2.a(cursorRoom, "degree");
            int columnIndex9 = b_2.a(cursorRoom, "update_time");
            ArrayList arrayList = new ArrayList(cursorRoom.getCount());
            while (cursorRoom.moveToNext()) {
                QrCodeSnapshot entity = new QrCodeSnapshot();
                // String and boxed float fields turn SQL NULL into Java null. degree and
                // updateTime have no isNull check and are read as a plain float and a plain long.
                entity.content = cursorRoom.isNull(columnIndex) ? null : cursorRoom.getString(columnIndex);
                entity.elementId = cursorRoom.isNull(columnIndex2) ? null : cursorRoom.getString(columnIndex2);
                entity.recordId = cursorRoom.isNull(columnIndex3) ? null : cursorRoom.getString(columnIndex3);
                entity.centerX = cursorRoom.isNull(columnIndex4) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex4));
                entity.centerY = cursorRoom.isNull(columnIndex5) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex5));
                entity.width = cursorRoom.isNull(columnIndex6) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex6));
                entity.height = cursorRoom.isNull(columnIndex7) ? null : Float.valueOf(cursorRoom.getFloat(columnIndex7));
                entity.degree = cursorRoom.getFloat(columnIndex8);
                entity.updateTime = cursorRoom.getLong(columnIndex9);
                arrayList.add(entity);
            }
            return arrayList;
        } finally {
            // Runs whether the loop finishes or throws. The list is complete before the cursor
            // closes, so callers never touch the cursor.
            cursorRoom.close();
            statement.t();
        }
    }

    @Override
    public final void insertRecordElements(List<QrCodeSnapshot> entities) {
        // batch insert inside a transaction
        database.b();
        database.c();
        try {
            // l is reached only if g returns without throwing, while i in the finally block runs
            // in both cases. Keep c before the try and l after g.
            insertionAdapter.g(entities);
            database.l();
        } finally {
            database.i();
        }
    }
}
