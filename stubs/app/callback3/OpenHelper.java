// Stand-in for androidx.room.RoomOpenHelper as the older generated databases use it. Their
// OpenHelperCallback overrides the schema steps in several older forms (taking the database, or
// nothing); each step runs every form, and only the overridden one does anything.
package app.callback3;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class OpenHelper extends RoomOpenHelper {
    public OpenHelper(DatabaseConfiguration configuration, OpenHelperCallback callback, String identityHash, String legacyHash) {
        super(configuration, callback.delegate, identityHash, legacyHash);
    }

    public abstract static class OpenHelperCallback {
        final Delegate delegate;

        public OpenHelperCallback(int version) {
            delegate = new Delegate(version) {
                @Override
                public void createAllTables(SupportSQLiteDatabase db) {
                    OpenHelperCallback.this.createAllTables(db);
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase db) {
                    OpenHelperCallback.this.dropAllTables(db);
                    onDestructiveMigration();
                }

                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    OpenHelperCallback.this.onCreate();
                }

                @Override
                public void onOpen(SupportSQLiteDatabase db) {
                    OpenHelperCallback.this.onOpen(db);
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase db) {
                    OpenHelperCallback.this.onPreMigrate();
                    OpenHelperCallback.this.onPreMigrate(db);
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase db) {
                    OpenHelperCallback.this.onPostMigrate();
                    OpenHelperCallback.this.onPostMigrate(db);
                }

                @Override
                public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                    return OpenHelperCallback.this.onValidateSchema(db);
                }
            };
        }

        public void createAllTables(SupportSQLiteDatabase db) {
        }

        public void dropAllTables(SupportSQLiteDatabase db) {
        }

        public void onCreate() {
        }

        public void onDestructiveMigration() {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onPreMigrate() {
        }

        public void onPreMigrate(SupportSQLiteDatabase db) {
        }

        public void onPostMigrate() {
        }

        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return validateMigration(db);
        }

        /**
         * In this stub, a callback that overrides neither validation step accepts every schema. In
         * Room's older Delegate, validateMigration is abstract, so each database must supply its
         * own check.
         */
        public ValidationResult validateMigration(SupportSQLiteDatabase db) {
            return new ValidationResult(true, null);
        }
    }
}
