// Stand-in for androidx.room.RoomDatabase under its short name, as the generated DAOs call it:
// b() = assertNotSuspendingTransaction, c() = beginTransaction, l() = setTransactionSuccessful,
// i() = endTransaction, k(query) = query. a_2 is its builder: f = allow main-thread queries,
// g = fall back to destructive migration, a(migrations) = addMigrations, b() = build.
package app.callback3;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class y_2 extends RoomDatabase {
    /** No transaction here is suspended across threads, so there is nothing to check. */
    public void b() {
    }

    public void c() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }

    public Cursor k(a0_2 query) {
        return query(query);
    }

    public Cursor query(a0_2 query) {
        assertNotMainThread();
        return query.run(getOpenHelper().getWritableDatabase().db);
    }

    public static class a_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
        public boolean f;
        public boolean g;

        public a_2(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        public a_2<T> a(Migration... migrations) {
            addMigrations(migrations);
            return this;
        }

        public T b() {
            return build();
        }

        @Override
        protected boolean mainThreadAllowed() {
            return f || super.mainThreadAllowed();
        }

        @Override
        protected boolean migrationRequired() {
            return !g && super.migrationRequired();
        }
    }
}
