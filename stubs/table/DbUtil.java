// Stand-in for androidx.room.util.DBUtil under another name: dropTriggers drops the FTS sync
// triggers before a migration.
package table;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbUtil {
    private DbUtil() {
    }

    public static void dropTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
