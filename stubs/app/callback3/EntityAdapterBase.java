// Stand-in for androidx.room's entity adapters under a readable name: createQuery() gives the
// SQL, bind(statement, entity) binds one entity; handle/handleAll run it for one or many
// (insert when the SQL inserts, else update or delete).
package app.callback3;

import db.sqlite.SqlStatement;

public abstract class EntityAdapterBase extends k_2 {
    public EntityAdapterBase(y_2 database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    public final String b() {
        return createQuery();
    }

    @Override
    public final void d(c1.f_2 statement, Object entity) {
        bind((SqlStatement) statement, entity);
    }

    public final long handle(Object entity) {
        return inserts() ? h(entity) : e(entity);
    }

    public final void handleAll(Iterable<?> entities) {
        for (Object entity : entities) {
            handle(entity);
        }
    }

    private boolean inserts() {
        return createQuery().trim().regionMatches(true, 0, "INSERT", 0, 6);
    }
}
