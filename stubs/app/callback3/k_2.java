// Stand-in for androidx.room's EntityInsertionAdapter / EntityDeletionOrUpdateAdapter /
// SharedSQLiteStatement under one short name: b() gives the SQL, d(statement, entity) binds an
// entity; h/g insert one or many, e/f update or delete one or many, inside the caller's
// transaction.
package app.callback3;

import sqlite.BoundStatement;

public abstract class k_2 {
    public final y_2 database;

    public k_2(y_2 database) {
        this.database = database;
    }

    public abstract String b();

    public void d(c1.f_2 statement, Object entity) {
    }

    /** A fresh statement of this adapter's SQL. */
    public BoundStatement acquire() {
        return new BoundStatement(database.getOpenHelper().getWritableDatabase().db.compileStatement(b()));
    }

    public void release(c1.f_2 statement) {
        statement.close();
    }

    public final long h(Object entity) {
        BoundStatement statement = acquire();
        try {
            d(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void g(Iterable<?> entities) {
        for (Object entity : entities) {
            h(entity);
        }
    }

    public final int e(Object entity) {
        BoundStatement statement = acquire();
        try {
            d(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final int f(Iterable<?> entities) {
        int total = 0;
        for (Object entity : entities) {
            total += e(entity);
        }
        return total;
    }
}
