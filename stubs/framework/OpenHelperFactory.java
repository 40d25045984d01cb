// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory: makes open helpers
// over android.database.sqlite.
package framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Returns a bare SupportSQLiteOpenHelper, not a FrameworkSQLiteOpenHelper.
 */
public class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new SupportSQLiteOpenHelper(configuration);
    }
}
