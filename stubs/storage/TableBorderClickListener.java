// Stand-in for androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under the
// name the printer DAO uses: bind(statement, entity) binds one entity; insert runs an insert,
// handle an update or delete.
package storage;

import app.callback3.y_2;

import sqlite.BoundStatement;

public abstract class TableBorderClickListener extends SharedStatement {
    public TableBorderClickListener(y_2 database) {
        super(database);
    }

    public abstract void bind(BoundStatement statement, Object entity);

    @Override
    public final void d(c1.f_2 statement, Object entity) {
        bind((BoundStatement) statement, entity);
    }

    public final long insert(Object entity) {
        return h(entity);
    }

    public final int handle(Object entity) {
        return e(entity);
    }
}
