// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under the name the older generated
// databases use.
package framework;

import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
    public SupportDatabase(SQLiteDatabase db) {
        super(db);
    }
}
