// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its short name: a compiled
// statement over android.database.sqlite.SQLiteStatement. K = bindNull, E = bindString,
// k = bindLong, A(value, index) = bindDouble.
package c1;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    public final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void K(int index) {
        statement.bindNull(index);
    }

    public void E(int index, String value) {
        statement.bindString(index, value);
    }

    public void k(int index, long value) {
        statement.bindLong(index, value);
    }

    public void A(double value, int index) {
        statement.bindDouble(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
