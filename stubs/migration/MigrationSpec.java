// Stand-in for androidx.room.migration.AutoMigrationSpec under another name.
package migration;

public interface MigrationSpec extends AutoMigrationSpec {
}
