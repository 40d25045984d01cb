/*
 * Implements GroupDao with hand-written SQL against the database passed to the constructor. Each
 * read acquires a SqlQuery, binds its argument, checks the database is open, runs the query and
 * maps the cursor rows to Group2. The cursor and query are freed in finally. Each write runs one
 * of the insert or delete adapters inside a transaction.
 */
package scan.db;

import android.database.Cursor;
import app.callback3.RoomBuilder;
import app.callback3.SqlQuery;
import com.landarix.scan.database.ScanDatabase;
import db.util.CursorUtil;
import java.util.ArrayList;
import java.util.List;
import scan.model.Group2;

public final class GroupDaoImpl implements GroupDao {
    public final RoomBuilder database;
    public final GroupDeleteAdapter deleteAdapter;
    public final GroupInsertAdapter insertAdapter;

    public GroupDaoImpl(ScanDatabase scanDatabase) {
        this.database = scanDatabase;
        this.insertAdapter = new GroupInsertAdapter(scanDatabase);
        this.deleteAdapter = new GroupDeleteAdapter(scanDatabase);
    }

	@Override // scan.db.GroupDao
    public final ArrayList getAllGroups() {
        // The first argument to acquire matches the placeholder count: 0 here, and 1 in the
        // queries with a WHERE clause.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `Group`");
        this.database.assertOpen();
        Cursor query2 = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query2, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "name");
            // The list is presized to the row count, so filling it never grows the backing array.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                Group2 group = new Group2();
                // The isNull checks keep a SQL NULL as a Java null on the entity.
                if (query2.isNull(columnIndex)) {
                    group.id = null;
                } else {
                    group.id = query2.getString(columnIndex);
                }
                if (query2.isNull(columnIndex2)) {
                    group.name = null;
                } else {
                    group.name = query2.getString(columnIndex2);
                }
                arrayList.add(group);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, on both the return path and the
            // exception path.
            query2.close();
            query.release();
        }
    }

	@Override // scan.db.GroupDao
    public final void deleteAllGroups(List<Group2> list) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

	@Override // scan.db.GroupDao
    public final Group2 findGroupByName(String str) {
        Group2 group;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM `Group` WHERE `name` = ?");
        // Binding NULL gives `name` = NULL, which matches no row in SQL, so a null name always
        // returns null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertOpen();
        Cursor query2 = this.database.query(query);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query2, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query2, "name");
            // Only the first row is read. With no ORDER BY, which group is returned when several
            // share a name is up to the database.
            if (query2.moveToFirst()) {
                group = new Group2();
                if (query2.isNull(columnIndex)) {
                    group.id = null;
                } else {
                    group.id = query2.getString(columnIndex);
                }
                if (query2.isNull(columnIndex2)) {
                    group.name = null;
                } else {
                    group.name = query2.getString(columnIndex2);
                }
            } else {
                group = null;
            }
            return group;
        } finally {
            query2.close();
            query.release();
        }
    }

	@Override // scan.db.GroupDao
    public final int countGroupsByName(String str) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*) FROM `Group` WHERE `name` = ?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertOpen();
        Cursor query2 = this.database.query(query);
        try {
            // COUNT(*) always yields one row. The 0 fallback only applies if the cursor is
            // unexpectedly empty.
            return query2.moveToFirst() ? query2.getInt(0) : 0;
        } finally {
            query2.close();
            query.release();
        }
    }

	@Override // scan.db.GroupDao
    public final int countGroups() {
        SqlQuery query = SqlQuery.acquire(0, "SELECT COUNT(*) FROM `Group`");
        this.database.assertOpen();
        Cursor query2 = this.database.query(query);
        try {
            return query2.moveToFirst() ? query2.getInt(0) : 0;
        } finally {
            query2.close();
            query.release();
        }
    }

	@Override // scan.db.GroupDao
    public final void insertGroup(Group2 group) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.insertAdapter.handle(group);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
