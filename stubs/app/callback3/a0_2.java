// Stand-in for androidx.room.RoomSQLiteQuery under its short name: SQL with typed arguments,
// bound into the query when it runs. b(argCount, sql) = acquire, K = bindNull,
// E = bindString, k = bindLong, t() = release.
package app.callback3;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public class a0_2 {
    public final String sql;
    private final Object[] args;

    protected a0_2(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static a0_2 b(int argCount, String sql) {
        return new a0_2(argCount, sql);
    }

    public void K(int index) {
        args[index - 1] = null;
    }

    public void E(int index, String value) {
        args[index - 1] = value;
    }

    public void k(int index, long value) {
        args[index - 1] = value;
    }

    public void A(double value, int index) {
        args[index - 1] = value;
    }

    /** Nothing is pooled here, so releasing only forgets the arguments. */
    public void t() {
        Arrays.fill(args, null);
    }

    /** Runs the query on the database with the arguments bound by type. */
    public Cursor run(SQLiteDatabase db) {
        return db.rawQueryWithFactory((database, driver, table, query) -> {
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) {
                    query.bindNull(i + 1);
                } else if (arg instanceof Long) {
                    query.bindLong(i + 1, (Long) arg);
                } else if (arg instanceof Double) {
                    query.bindDouble(i + 1, (Double) arg);
                } else {
                    query.bindString(i + 1, arg.toString());
                }
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, new String[0], null);
    }
}
