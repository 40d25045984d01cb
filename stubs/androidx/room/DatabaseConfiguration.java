// Stand-in for androidx.room.DatabaseConfiguration: what a Room database is built with.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Room's class, this configuration has no query executor or journal mode, and it holds the
 * builder's raw version map instead of a RoomDatabase.MigrationContainer.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Map<Integer, TreeMap<Integer, Migration>> migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
            Map<Integer, TreeMap<Integer, Migration>> migrations, List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.migrationContainer = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
    }

    /** The migrations that lead from one version to another, or null when there is no path. */
    public java.util.List<Migration> findMigrationPath(int start, int end) {
        java.util.List<Migration> path = new java.util.ArrayList<>();
        boolean upgrade = end > start;
        while (upgrade ? start < end : start > end) {
            TreeMap<Integer, Migration> targets = migrationContainer.get(start);
            if (targets == null) {
                return null;
            }
            Migration step = null;
            for (Integer target : upgrade ? targets.descendingKeySet() : targets.navigableKeySet()) {
                if (upgrade ? target <= end && target > start : target >= end && target < start) {
                    step = targets.get(target);
                    break;
                }
            }
            if (step == null) {
                return null;
            }
            path.add(step);
            start = step.endVersion;
        }
        return path;
    }
}
