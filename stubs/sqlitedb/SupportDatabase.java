// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under another name.
package sqlitedb;

import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase extends framework.SupportDatabase {
    public SupportDatabase(SQLiteDatabase db) {
        super(db);
    }
}
