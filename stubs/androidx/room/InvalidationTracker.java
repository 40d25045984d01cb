// Stand-in for androidx.room.InvalidationTracker: knows the database's tables; no caller observes
// table changes, so it only keeps the tables and the open database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    SupportSQLiteDatabase openDatabase;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    void internalInit(SupportSQLiteDatabase db) {
        openDatabase = db;
    }
}
