// Stand-in for androidx.room.RoomOpenHelper as the older generated databases use it. Their
// OpenHelperCallback overrides the schema steps in several older forms (taking framework or
// sqlitedb SupportDatabase, or nothing); each step runs every form, and only the overridden one
// does anything.
package app.callback3;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class OpenHelper extends RoomOpenHelper {
    public OpenHelper(DatabaseConfiguration configuration, OpenHelperCallback callback, String identityHash, String legacyHash) {
        super(configuration, callback, identityHash, legacyHash);
    }

    public abstract static class OpenHelperCallback extends RoomOpenHelper.Delegate {
        public OpenHelperCallback(int version) {
            super(version);
        }

        private static sqlitedb.SupportDatabase wrap(SupportSQLiteDatabase db) {
            return db instanceof sqlitedb.SupportDatabase ? (sqlitedb.SupportDatabase) db : new sqlitedb.SupportDatabase(db.db);
        }

        public void createAllTables(framework.SupportDatabase db) {
        }

        public void createAllTables(sqlitedb.SupportDatabase db) {
        }

        public void dropAllTables(framework.SupportDatabase db) {
        }

        public void dropAllTables(sqlitedb.SupportDatabase db) {
        }

        public void onCreate() {
        }

        public void onDestructiveMigration() {
        }

        public void onOpen(framework.SupportDatabase db) {
        }

        public void onOpen(sqlitedb.SupportDatabase db) {
        }

        public void onPreMigrate() {
        }

        public void onPreMigrate(framework.SupportDatabase db) {
        }

        public void onPostMigrate() {
        }

        public void onPostMigrate(framework.SupportDatabase db) {
        }

        public void onPostMigrate(sqlitedb.SupportDatabase db) {
        }

        public ValidationResult onValidateSchema(framework.SupportDatabase db) {
            return validateMigration(db instanceof sqlitedb.SupportDatabase ? (sqlitedb.SupportDatabase) db : new sqlitedb.SupportDatabase(db.db));
        }

        public ValidationResult validateMigration(sqlitedb.SupportDatabase db) {
            return new ValidationResult(true, null);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            sqlitedb.SupportDatabase w = wrap(db);
            createAllTables((framework.SupportDatabase) w);
            createAllTables(w);
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            sqlitedb.SupportDatabase w = wrap(db);
            dropAllTables((framework.SupportDatabase) w);
            dropAllTables(w);
            onDestructiveMigration();
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            onCreate();
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            sqlitedb.SupportDatabase w = wrap(db);
            onOpen((framework.SupportDatabase) w);
            onOpen(w);
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            onPreMigrate();
            onPreMigrate((framework.SupportDatabase) wrap(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            sqlitedb.SupportDatabase w = wrap(db);
            onPostMigrate();
            onPostMigrate((framework.SupportDatabase) w);
            onPostMigrate(w);
        }

        @Override
        public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return onValidateSchema((framework.SupportDatabase) wrap(db));
        }
    }
}
