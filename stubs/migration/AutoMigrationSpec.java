// Stand-in for androidx.room.migration.AutoMigrationSpec under the name the older databases use.
package migration;

public interface AutoMigrationSpec extends androidx.room.migration.AutoMigrationSpec {
}
