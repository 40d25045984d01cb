/*
 * Supplies the concrete schema and DAO wiring for ScanDatabase. createOpenHelper builds a callback
 * that creates the Group and Record tables, turns on foreign keys when a connection opens, and
 * checks an existing schema against the expected columns, keys and indices. That callback is then
 * wrapped in a FrameworkOpenHelper for the configured database name. The two DAO getters each
 * create their implementation lazily, one per database object, locking on this object.
 */
package com.landarix.scan.database;

import util.StringFormatter;

import android.content.Context;

import androidx.activity.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callback3.DatabaseConfiguration;
import app.callback3.InvalidationTracker;
import app.callback3.OpenHelper;
import app.callback3.RoomBuilder;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import scan.db.GroupDao;
import scan.db.GroupDaoImpl;
import scan.db.RecordDao;
import scan.db.RecordDaoImpl;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import framework.FrameworkOpenHelper;
import framework.OpenHelperFactory;
import androidx.sqlite.db.SupportSQLiteDatabase;

import table.DbUtil;
import androidx.room.util.TableInfo;

public final class ScanDatabase_Impl extends ScanDatabase {
    /**
     * Volatile so a thread on the unlocked fast path in getGroupDao sees a fully built instance.
     */
    public volatile GroupDaoImpl groupDao;

    public volatile RecordDaoImpl recordDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenHelper _openCallback = new OpenHelper(databaseConfiguration, new OpenHelper.OpenHelperCallback(1) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Record.group_id is nullable and points at Group.id; deleting a group sets its
                // records' group_id to NULL instead of removing them, and the index covers lookups
                // by group.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` TEXT NOT NULL, `group_id` TEXT, `image_path` TEXT NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`group_id`) REFERENCES `Group`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Record_group_id` ON `Record` (`group_id`)");
                // room_master_table holds one row with id 42, whose identity string equals the
                // first string passed to OpenHelper below; INSERT OR REPLACE keeps it a single row
                // across calls.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02e2a3d395407f921919fc4487d9bdd6')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Group`");
                _db.execSQL("DROP TABLE IF EXISTS `Record`");
                // No callback method is invoked: each entry is only touched through getClass(),
                // which throws NullPointerException for a null entry; onDestructiveMigration and
                // onOpen repeat this loop.
                if (((RoomBuilder) ScanDatabase_Impl.this).callbacks != null) {
                    int _size = ((RoomBuilder) ScanDatabase_Impl.this).callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomBuilder.RoomCallback) ((RoomBuilder) ScanDatabase_Impl.this).callbacks.get(_i)).getClass();
                    }
                }
            }

            @Override
            public final void onDestructiveMigration() {
                if (((RoomBuilder) ScanDatabase_Impl.this).callbacks != null) {
                    int _size = ((RoomBuilder) ScanDatabase_Impl.this).callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomBuilder.RoomCallback) ((RoomBuilder) ScanDatabase_Impl.this).callbacks.get(_i)).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                ((RoomBuilder) ScanDatabase_Impl.this).database = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                ((RoomBuilder) ScanDatabase_Impl.this).internalInit(_db);
                if (((RoomBuilder) ScanDatabase_Impl.this).callbacks != null) {
                    int _size = ((RoomBuilder) ScanDatabase_Impl.this).callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomBuilder.RoomCallback) ((RoomBuilder) ScanDatabase_Impl.this).callbacks.get(_i)).getClass();
                    }
                }
            }

            @Override
            public final void onPostMigrate() {

            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Triggers are dropped through DbUtil before any migration step touches the
                // tables.
                DbUtil.dropTriggers(_db);
            }

            @Override
            public final OpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap _columnsGroup = new HashMap(2);
                // Arguments follow TableInfo.Column: name, type, not-null flag and primary key
                // position, where 1 marks id as the only key column and 0 leaves name out of the
                // key, then a null default value.
                _columnsGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet _foreignKeysGroup = l_2.s(_columnsGroup, "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1), 0);
                HashSet _indicesGroup = new HashSet(0);
                TableInfo _infoGroup = new TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
                // TableInfo.read describes the table as it exists in the database; any difference
                // fails validation with both descriptions in the message, and Record is not
                // checked once Group fails.
                TableInfo _existingGroup = TableInfo.read(_db, "Group");
                if (!_infoGroup.equals(_existingGroup)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.concat("Group(com.landarix.scan.database.table.GroupPO).\n Expected:\n", _infoGroup, "\n Found:\n", _existingGroup));
                }
                HashMap _columnsRecord = new HashMap(4);
                _columnsRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsRecord.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, 1));
                _columnsRecord.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysRecord = l_2.s(_columnsRecord, "create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1), 1);
                // Mirrors the CREATE statement: group_id references Group(id), with "SET NULL" as
                // the delete action and "NO ACTION" as the update action, in ForeignKey's argument
                // order.
                _foreignKeysRecord.add(new TableInfo.ForeignKey("Group", "SET NULL", "NO ACTION", Arrays.asList("group_id"), Arrays.asList("id")));
                HashSet _indicesRecord = new HashSet(1);
                // Non-unique, on group_id ascending, matching index_Record_group_id as created in
                // createAllTables.
                _indicesRecord.add(new TableInfo.Index("index_Record_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
                TableInfo _infoRecord = new TableInfo("Record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
                TableInfo _existingRecord = TableInfo.read(_db, "Record");
                if (!_infoRecord.equals(_existingRecord)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.concat("Record(com.landarix.scan.database.table.RecordPO).\n Expected:\n", _infoRecord, "\n Found:\n", _existingRecord));
                }
                // Reached only when both tables match their expected descriptions.
                return new OpenHelper.ValidationResult(true, null);
            }

        }, "02e2a3d395407f921919fc4487d9bdd6", "cb7a95aaaf9156bb702ed32ada69ed99");
        Context _context = databaseConfiguration.context;
        // A missing context is rejected with IllegalArgumentException; otherwise the configured
        // factory is only touched by getClass(), and the helper is built directly from the
        // context, database name and callback.
        if (_context != null) {
            ((OpenHelperFactory) databaseConfiguration.sqliteOpenHelperFactory).getClass();
            return new FrameworkOpenHelper(_context, databaseConfiguration.name, _openCallback, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getRequiredMigrations() {
        // No migrations are supplied here, so the list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getAutoMigrations() {
        HashMap _autoMigrationsMap = new HashMap();
        _autoMigrationsMap.put(GroupDao.class, Collections.emptyList());
        _autoMigrationsMap.put(RecordDao.class, Collections.emptyList());
        return _autoMigrationsMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // The tracker is given Group and Record as its table names, with empty shadow-table and
        // view maps.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Group", "Record");
    }

    @Override
    public final GroupDao getGroupDao() {
        GroupDaoImpl groupDaoImpl;
        // Returns without locking once the DAO exists; the check is repeated under the lock so
        // concurrent first calls share one GroupDaoImpl, and getRecordDao follows the same
        // pattern.
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                this.groupDao = new GroupDaoImpl(this);
            }
            groupDaoImpl = this.groupDao;
        }
        return groupDaoImpl;
    }

    @Override
    public final RecordDao getRecordDao() {
        RecordDaoImpl recordDaoImpl;
        if (this.recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new RecordDaoImpl(this);
            }
            recordDaoImpl = this.recordDao;
        }
        return recordDaoImpl;
    }
}
