// Stand-in for androidx.room.DatabaseConfiguration as the older generated databases read it:
// factory and openHelperFactory name the framework open-helper factory.
package app.callback3;

public class DatabaseConfiguration extends androidx.room.DatabaseConfiguration {
    public final sqlitedb.OpenHelperFactory factory = new sqlitedb.OpenHelperFactory();
    public final sqlitedb.OpenHelperFactory openHelperFactory = factory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration from) {
        super(from.context, from.name, from.sqliteOpenHelperFactory, from.migrationContainer, from.callbacks,
                from.allowMainThreadQueries, from.requireMigration);
    }
}
