// Stand-in for androidx.room.RoomSQLiteQuery under the name the printer DAO uses.
package storage;

import app.callback3.SqlQuery;

public class QueryStatement extends SqlQuery {
    protected QueryStatement(int argCount, String sql) {
        super(argCount, sql);
    }

    public static QueryStatement obtain(int argCount, String sql) {
        return new QueryStatement(argCount, sql);
    }
}
