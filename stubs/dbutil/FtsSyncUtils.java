// Stand-in for androidx.room.util.DBUtil's FTS trigger clean-up under another name.
package dbutil;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FtsSyncUtils {
    private FtsSyncUtils() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
