// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under a third name.
package support;

public class SupportOpenHelper extends sqlite.SupportOpenHelper {
    public SupportOpenHelper(Configuration configuration) {
        super(configuration);
    }
}
