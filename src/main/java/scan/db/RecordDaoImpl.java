/*
 * Implements RecordDao in the same way as the group DAO: reads bind a pooled SqlQuery, query the
 * open database and map cursor rows to Record2, then free the cursor and query in finally.
 * Inserts, batch updates and batch deletes each run one adapter inside a single transaction that
 * commits only if every statement succeeds.
 */
package scan.db;

import android.database.Cursor;
import app.callback3.RoomBuilder;
import app.callback3.SqlQuery;
import com.landarix.scan.database.ScanDatabase;
import db.util.CursorUtil;
import java.util.ArrayList;
import java.util.List;
import scan.model.Record2;

public final class RecordDaoImpl implements RecordDao {
    public final RoomBuilder database;
    public final RecordDeleteAdapter deleteAdapter;
    public final RecordInsertAdapter insertAdapter;
    public final RecordUpdateAdapter updateAdapter;

    public RecordDaoImpl(ScanDatabase scanDatabase) {
        this.database = scanDatabase;
        this.insertAdapter = new RecordInsertAdapter(scanDatabase);
        this.deleteAdapter = new RecordDeleteAdapter(scanDatabase);
        this.updateAdapter = new RecordUpdateAdapter(scanDatabase);
    }

	@Override // scan.db.RecordDao
    public final ArrayList getAllRecords() {
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `Record`");
        this.database.assertOpen();
        Cursor query2 = this.database.query(query);
        try {
			int columnIndex = CursorUtil.getColumnIndex(query2, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "group_id");
            int columnIndex3 = CursorUtil.getColumnIndex(query2, "image_path");
            int columnIndex4 = CursorUtil.getColumnIndex(query2, "create_time");
            // The list is presized to the row count before the cursor is walked.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                Record2 record = new Record2();
                if (query2.isNull(columnIndex)) {
                    record.id = null;
                } else {
                    record.id = query2.getString(columnIndex);
                }
                if (query2.isNull(columnIndex2)) {
                    record.groupId = null;
                } else {
                    record.groupId = query2.getString(columnIndex2);
                }
                if (query2.isNull(columnIndex3)) {
                    record.imagePath = null;
                } else {
                    record.imagePath = query2.getString(columnIndex3);
                }
                // createTime is read with getLong and has no NULL branch, unlike the three string
                // columns.
                record.createTime = query2.getLong(columnIndex4);
                arrayList.add(record);
            }
            return arrayList;
        } finally {
            query2.close();
            query.release();
        }
    }

	@Override // scan.db.RecordDao
    public final void deleteAllRecords(List<Record2> list) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure partway leaves every record in
            // the list undeleted.
            this.deleteAdapter.handleAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

	@Override // scan.db.RecordDao
    public final void updateAllRecords(List<Record2> list) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            // Each record is matched by its own id. A record whose id has no row updates nothing
            // and raises no error.
            this.updateAdapter.handleAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

	@Override // scan.db.RecordDao
    public final void insertRecord(Record2 record) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            // The insert uses INSERT OR ABORT, so a conflicting row throws and nothing is
            // committed.
            this.insertAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

	@Override // scan.db.RecordDao
    public final ArrayList findRecordsByGroupId(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM `Record` WHERE `group_id` = ?");
        // A null group id binds NULL, which matches no row, so the result is an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertOpen();
        Cursor query2 = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query2, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "group_id");
            int columnIndex3 = CursorUtil.getColumnIndex(query2, "image_path");
            int columnIndex4 = CursorUtil.getColumnIndex(query2, "create_time");
            // There is no ORDER BY, so the records in a group come back in whatever order the
            // database returns them.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                Record2 record = new Record2();
                if (query2.isNull(columnIndex)) {
                    record.id = null;
                } else {
                    record.id = query2.getString(columnIndex);
                }
                if (query2.isNull(columnIndex2)) {
                    record.groupId = null;
                } else {
                    record.groupId = query2.getString(columnIndex2);
                }
                if (query2.isNull(columnIndex3)) {
                    record.imagePath = null;
                } else {
                    record.imagePath = query2.getString(columnIndex3);
                }
                record.createTime = query2.getLong(columnIndex4);
                arrayList.add(record);
            }
            return arrayList;
        } finally {
            query2.close();
            query.release();
        }
    }
}
