// Stand-in for androidx.room.migration.Migration under the name the older databases use.
package migration;

public abstract class Migration extends androidx.room.migration.Migration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
