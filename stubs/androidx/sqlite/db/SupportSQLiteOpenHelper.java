// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper: opens the database file through
// android.database.sqlite.SQLiteOpenHelper and hands create, upgrade, downgrade and open to the
// configured Callback (Room's RoomOpenHelper).
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wraps a framework SQLiteOpenHelper and forwards each lifecycle step to the Callback, reusing one
 * wrapper per framework database. Unlike AndroidX, where this is an interface, it is a concrete
 * class without getReadableDatabase.
 */
public class SupportSQLiteOpenHelper {
    private final Configuration configuration;
    private final SQLiteOpenHelper delegate;
    private SupportSQLiteDatabase wrapped;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        this.configuration = configuration;
        Callback callback = configuration.callback;
        this.delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new SupportSQLiteDatabase(db);
        }
        return wrapped;
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    public void close() {
        delegate.close();
    }

    /** What the database is told as it is opened. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportSQLiteDatabase db) {
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Which file to open and whom to tell. */
    public static final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Only a missing callback is rejected; AndroidX also rejects a null context.
             */
            public Configuration build() {
                if (callback == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                return new Configuration(context, name, callback);
            }
        }
    }

    /** Makes the helper for a configuration. */
    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
