// Stand-in for androidx.room.RoomDatabase: the base of the generated *_Impl databases. It opens
// the database through the generated open helper, refuses main-thread access unless allowed, and
// runs transactions. Builder builds the generated *_Impl class of a database class.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    public RoomDatabase() {
    }

    /**
     * Room also checks the required type converters and auto-migration specs and sets up executors
     * here; this stub asks for auto migrations with an empty spec map and only files them by
     * version.
     */
    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        mCallbacks = configuration.callbacks;
        for (Migration migration : getAutoMigrations(Collections.emptyMap())) {
            configuration.migrationContainer.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).putIfAbsent(migration.endVersion, migration);
        }
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public Set<? extends Class<?>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen()) {
            openHelper.close();
        }
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Room also syncs the invalidation tracker's triggers before the transaction begins; this stub
     * does not.
     */
    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Room refreshes the invalidation tracker once the outermost transaction ends; here nothing is
     * told of the change.
     */
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /** Told when the database is created, opened or destructively migrated. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Builds the generated *_Impl of a database class. */
    public static class Builder<T extends RoomDatabase> {
        private final Class<T> klass;
        private final String name;
        private final Context context;
        private final List<Callback> callbacks = new ArrayList<>();
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();
        /**
         * This builder has no allowMainThreadQueries or fallbackToDestructiveMigration methods.
         * Main-thread queries therefore stay refused, and a missing migration stays an error,
         * unless a subclass overrides the two methods below.
         */
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... added) {
            for (Migration migration : added) {
                migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
            }
            return this;
        }

        /** Whether queries may run on the main thread. */
        protected boolean mainThreadAllowed() {
            return allowMainThreadQueries;
        }

        /** Whether a missing migration is an error (else the tables are dropped and made again). */
        protected boolean migrationRequired() {
            return requireMigration;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, SupportSQLiteOpenHelper::new,
                    migrations, callbacks, mainThreadAllowed(), migrationRequired());
            T database = Room.getGeneratedImplementation(klass, "_Impl");
            database.init(configuration);
            return database;
        }
    }
}
