/*
 * Persists RecordSnapshot rows, each holding an id, a type and an update time, in the NoteRecord
 * table. Writes go through two adapters built on the constructor's database object: an anonymous
 * inserter and a NoteRecordDeleteAdapter, each call wrapped in try/finally around the database
 * calls. Reads copy cursor rows into RecordSnapshot objects and turn the stored type text back
 * into NoteRecord.Type with toRecordType, which mirrors the inserter's enum-to-text switch.
 */
package app.db;

import android.database.Cursor;

import com.landarix.note.model.entity.NoteRecord;

import app.db.entity.RecordSnapshot;

import java.util.ArrayList;
import java.util.List;

import app.callback3.a0_2;
import app.callback3.k_2;
import app.callback3.y_2;

public final class NoteRecordDaoImpl implements NoteRecordDao {

    public final y_2 database;
    public final k_2 insertAdapter;
    public final NoteRecordDeleteAdapter deleteAdapter;

    /**
     * Null stays null, and any text other than DRAFT, UNFINISHED or HISTORY throws
     * IllegalArgumentException, so one unknown stored value makes the whole read fail. The strings
     * must match the ones the inserter writes.
     */
    public static NoteRecord.Type toRecordType(String value) {
        if (value == null) {
            return null;
        } else {
            switch (value) {
                case "DRAFT":
                    return NoteRecord.Type.DRAFT;
                case "UNFINISHED":
                    return NoteRecord.Type.UNFINISHED;
                case "HISTORY":
                    return NoteRecord.Type.HISTORY;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
            }
        }
    }

    @Override
    public final ArrayList getAllNoteRecords() {
        // Newest first: rows are sorted by update_time in descending order, and the query has no
        // parameters.
        a0_2 query = a0_2.b(0, "SELECT * FROM `NoteRecord` ORDER BY `update_time` DESC");
        y_2 builder = this.database;
        builder.b();
        Cursor cursor = builder.k(query);
        try {
            int idCol = a1.b_2.a(cursor, "id");
            int typeCol = a1.b_2.a(cursor, "type");
            int timeCol = a1.b_2.a(cursor, "update_time");

            // An empty table yields an empty list.
            ArrayList records = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                RecordSnapshot record = new RecordSnapshot();

                if (cursor.isNull(idCol)) {
                    record.recordId = null;
                } else {
                    record.recordId = cursor.getString(idCol);
                }

                // The type column has no isNull check; toRecordType accepts null and returns null.
                String typeValue = cursor.getString(typeCol);
                record.recordType = toRecordType(typeValue);

                record.updateTime = cursor.getLong(timeCol);
                records.add(record);
            }
            return records;
        } finally {
            cursor.close();
            query.t();
        }
    }

    @Override
    public final void insertNoteRecords(List<RecordSnapshot> records) {
        y_2 builder = this.database;
        builder.b();
        builder.c();
        try {
            // g takes the whole list, while insertNoteRecord calls h with one record; both use the
            // same inserter inside the same surrounding calls.
            insertAdapter.g(records);
            builder.l();
        } finally {
            builder.i();
        }
    }

    @Override
    public final void insertNoteRecord(RecordSnapshot record) {
        y_2 builder = this.database;
        builder.b();
        builder.c();
        try {
            insertAdapter.h(record);
            builder.l();
        } finally {
            builder.i();
        }
    }

    @Override
    public final RecordSnapshot findNoteRecordById(String id) {
        // The id is compared for equality, and only the first matching row is read.
        a0_2 query = a0_2.b(1, "SELECT * FROM `NoteRecord` WHERE `id` = ?");

        if (id == null) {
            query.K(1);
        } else {
            query.E(1, id);
        }

        y_2 builder = this.database;
        builder.b();
        Cursor cursor = builder.k(query);
        try {
            int idCol = a1.b_2.a(cursor, "id");
            int typeCol = a1.b_2.a(cursor, "type");
            int timeCol = a1.b_2.a(cursor, "update_time");

            RecordSnapshot record;
            // moveToFirst is false on an empty result, so an unknown id returns null rather than
            // throwing.
            if (cursor.moveToFirst()) {
                record = new RecordSnapshot();

                if (cursor.isNull(idCol)) {
                    record.recordId = null;
                } else {
                    record.recordId = cursor.getString(idCol);
                }

                String typeValue = cursor.getString(typeCol);
                record.recordType = toRecordType(typeValue);
                record.updateTime = cursor.getLong(timeCol);
            } else {
                record = null;
            }
            return record;
        } finally {
            cursor.close();
            query.t();
        }
    }

    @Override
    public final void deleteNoteRecord(RecordSnapshot record) {
        y_2 builder = this.database;
        builder.b();
        builder.c();
        try {
            // The delete adapter binds only recordId, so the other fields of record have no effect
            // on which row is removed.
            deleteAdapter.e(record);
            builder.l();
        } finally {
            builder.i();
        }
    }

    public NoteRecordDaoImpl(y_2 db) {
        this.database = db;
        // Anonymous inserter: b() gives the SQL, and d() binds a RecordSnapshot to its three
        // placeholders in column order.
        this.insertAdapter = new k_2(db) {
            @Override
            public final String b() {
                return "INSERT OR ABORT INTO `NoteRecord` (`id`,`type`,`update_time`) VALUES (?,?,?)";
            }

            @Override
            public final void d(c1.f_2 statement, Object entity) {
                RecordSnapshot record = (RecordSnapshot) entity;

                if (record.recordId == null) {
                    statement.K(1);
                } else {
                    statement.E(1, record.recordId);
                }

                // Each enum constant is written as the fixed string that toRecordType reads back;
                // a new constant needs a case in both switches, or writing it throws here.
                if (record.recordType == null) {
                    statement.K(2);
                } else {
                    String typeName;
                    switch (record.recordType) {
                        case UNFINISHED:
                            typeName = "UNFINISHED";
                            break;
                        case DRAFT:
                            typeName = "DRAFT";
                            break;
                        case HISTORY:
                            typeName = "HISTORY";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + record.recordType);
                    }
                    statement.E(2, typeName);
                }

                // update_time is always bound, with no null branch.
                statement.k(3, record.updateTime);
            }
        };
        this.deleteAdapter = new NoteRecordDeleteAdapter(db);
    }
}
