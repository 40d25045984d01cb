// Stand-in for androidx.room.RoomDatabase as the older generated databases (scan, web, printer,
// compat) extend it: their createOpenHelper takes this package's DatabaseConfiguration, they read
// callbacks/mCallbacks and set database, and they leave clearAllTables to the base, which empties
// every table the invalidation tracker names. Builder is the builder they use.
package app.callback3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RoomBuilder extends y_2 {
    public List<RoomCallback> callbacks = new ArrayList<>();
    public List<RoomCallback> mCallbacks = callbacks;
    public SupportSQLiteDatabase database;

    @Override
    public void init(androidx.room.DatabaseConfiguration configuration) {
        super.init(configuration);
        for (androidx.room.RoomDatabase.Callback callback : configuration.callbacks) {
            if (callback instanceof RoomCallback) {
                callbacks.add((RoomCallback) callback);
            }
        }
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        return createOpenHelper(configuration instanceof DatabaseConfiguration ? (DatabaseConfiguration) configuration : new DatabaseConfiguration(configuration));
    }

    /** Migrations the generated code lists; none of the older databases lists any. */
    public Object getAutoMigrations() {
        return Collections.emptyList();
    }

    public List<?> getRequiredMigrations() {
        return Collections.emptyList();
    }

    public List<?> getMigrations() {
        return Collections.emptyList();
    }

    public void internalInit(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    public void internalInitialize(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    public void assertOpen() {
        b();
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : getInvalidationTracker().tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** A database callback as the older generated code names it. */
    public abstract static class RoomCallback extends androidx.room.RoomDatabase.Callback {
    }

    public static class Builder<T extends RoomBuilder> extends y_2.a_2<T> {
        public boolean allowMainThreadQueries;
        public boolean fallbackToDestructiveMigration;

        public Builder(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        @Override
        protected boolean mainThreadAllowed() {
            return allowMainThreadQueries || super.mainThreadAllowed();
        }

        @Override
        protected boolean migrationRequired() {
            return !fallbackToDestructiveMigration && super.migrationRequired();
        }
    }
}
