// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under a readable name.
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

public class SqlStatement extends c1.f_2 {
    public SqlStatement(SQLiteStatement statement) {
        super(statement);
    }

    public void bindNull(int index) {
        K(index);
    }

    public void bindString(int index, String value) {
        E(index, value);
    }

    public void bindLong(int index, long value) {
        k(index, value);
    }
}
