// Stand-in for androidx.room.SharedSQLiteStatement under the name the printer DAO uses:
// createQuery() gives the SQL; acquire() hands out a compiled statement, release() closes it.
package storage;

import app.callback3.k_2;
import app.callback3.y_2;

public abstract class SharedStatement extends k_2 {
    public SharedStatement(y_2 database) {
        super(database);
    }

    public abstract String createQuery();

    @Override
    public final String b() {
        return createQuery();
    }
}
