// Stand-in for androidx.room.RoomSQLiteQuery under a readable name.
package app.callback3;

public class SqlQuery extends a0_2 {
    protected SqlQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    /**
     * Always builds a new query here. Room's acquire reuses a pooled query of sufficient capacity
     * instead.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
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

    public void release() {
        t();
    }
}
