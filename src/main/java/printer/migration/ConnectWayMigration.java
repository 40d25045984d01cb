/*
 * Room migration from schema version 1 to 2. It adds a nullable connect_way TEXT column to
 * PrinterBinding, and existing rows get null there.
 */
package printer.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ConnectWayMigration extends Migration {
    public ConnectWayMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `PrinterBinding` ADD COLUMN `connect_way` TEXT");
    }
}
