// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under the name the older generated
// databases return.
package sqlite;

public class SupportOpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {
    public SupportOpenHelper(Configuration configuration) {
        super(configuration);
    }
}
