// Stand-in for androidx.room.util.DBUtil under another name: after a migration the FTS sync
// triggers are dropped.
package schema;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbUtils {
    private DbUtils() {
    }

    public static void postMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
