// Stand-in for androidx.room.DatabaseConfiguration as the older generated databases read it:
// their open-helper factory (sqliteOpenHelperFactory, also named factory and openHelperFactory)
// is the framework one.
package app.callback3;

public class DatabaseConfiguration extends androidx.room.DatabaseConfiguration {
    public final sqlitedb.OpenHelperFactory factory;
    public final sqlitedb.OpenHelperFactory openHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration from) {
        this(from, new sqlitedb.OpenHelperFactory());
    }

    private DatabaseConfiguration(androidx.room.DatabaseConfiguration from, sqlitedb.OpenHelperFactory framework) {
        super(from.context, from.name, framework, from.migrationContainer, from.callbacks,
                from.allowMainThreadQueries, from.requireMigration);
        this.factory = framework;
        this.openHelperFactory = framework;
    }
}
