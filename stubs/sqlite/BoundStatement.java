// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under another readable name.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public class BoundStatement extends db.sqlite.SqlStatement {
    public BoundStatement(SQLiteStatement statement) {
        super(statement);
    }
}
