/*
 * Implements the Room database for bound printers: createOpenHelper pairs the schema callbacks
 * with a framework open helper. The other overrides report no migrations, type converters,
 * auto-migration specs, views or shadow tables. The single table, PrinterBinding, is keyed by
 * mac_address, and onValidateSchema compares the table on disk with the expected eleven columns
 * and reports a failure on any difference. getBindingDao builds the DAO lazily, once per database
 * instance.
 */
package com.landarix.printer.connect.database;

import android.content.Context;

import printer.dao.PrinterBindingDao;
import printer.dao.PrinterBindingDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import framework.FrameworkOpenHelper;
import framework.OpenHelperFactory;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.callback3.DatabaseConfiguration;
import app.callback3.InvalidationTracker;
import app.callback3.OpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
/**
 * Room implementation of {@link PrinterDatabase}: schema version 2 (connect_way added by
 * ConnectWayMigration).
 */
public final class PrinterDatabase_Impl extends PrinterDatabase {
  // volatile so that the unlocked first check in getBindingDao sees a DAO fully built by another
  // thread.
  public volatile PrinterBindingDaoImpl bindingDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first string after the callback is the same hash that createAllTables writes into
    // room_master_table.
    final OpenHelper _openHelper = new OpenHelper(config, new OpenHelper.OpenHelperCallback(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only mac_address, connected_time and update_time are NOT NULL. mac_address is the
        // primary key, so a second row with the same address conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrinterBinding` (`custom_name` TEXT, `mac_address` TEXT NOT NULL, `bluetooth_name` TEXT, `model` TEXT, `sn` TEXT, `firmware_version` TEXT, `wifi_name` TEXT, `ip_address` TEXT, `connect_way` TEXT, `connected_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single hash row even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f0c7e3a9b4c2d8e6f1a0b3c4d5e6f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PrinterBinding`");
        // Copied to a local so a concurrent change to mCallbacks cannot swap the list mid-loop.
        final List<? extends RoomCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomCallback _callback : _callbacks) {
            // Callbacks need no work here; each entry is only checked for null.
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate() {
        final List<? extends RoomCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomCallback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database must be stored before internalInitialize, which may use it.
        mDatabase = db;
        internalInitialize(db);
        final List<? extends RoomCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomCallback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onPreMigrate() {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after every migration to remove leftover full-text-search triggers; there are no
        // FTS tables, so this only cleans up.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public OpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column is given as name, type, not-null flag and position in the primary key, which
        // is 1 only for mac_address; no column has a default.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(11);
        _columns.put("custom_name", new TableInfo.Column("custom_name", "TEXT", false, 0, null, 1));
        _columns.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, 1));
        _columns.put("bluetooth_name", new TableInfo.Column("bluetooth_name", "TEXT", false, 0, null, 1));
        _columns.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        _columns.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, 1));
        _columns.put("firmware_version", new TableInfo.Column("firmware_version", "TEXT", false, 0, null, 1));
        _columns.put("wifi_name", new TableInfo.Column("wifi_name", "TEXT", false, 0, null, 1));
        _columns.put("ip_address", new TableInfo.Column("ip_address", "TEXT", false, 0, null, 1));
        _columns.put("connect_way", new TableInfo.Column("connect_way", "TEXT", false, 0, null, 1));
        _columns.put("connected_time", new TableInfo.Column("connected_time", "INTEGER", true, 0, null, 1));
        _columns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        // The two empty sets mean that no foreign keys and no indices are expected.
        final TableInfo _info = new TableInfo("PrinterBinding", _columns, new HashSet(0), new HashSet(0));
        final TableInfo _existing = TableInfo.read(db, "PrinterBinding");
        // Any difference fails the check. For example, a version 2 file still lacking connect_way
        // has ten columns, so the result is false and carries the expected and found descriptions.
        if (!_info.equals(_existing)) {
          return new OpenHelper.ValidationResult(false, "PrinterBinding(app.printer.snapshot.PrinterBindingSnapshot).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new OpenHelper.ValidationResult(true, null);
      }
    }, "5d1f0c7e3a9b4c2d8e6f1a0b3c4d5e6f", "0a6e2b4c8d1f3e5a7b9c0d2e4f6a8b1c");
    final Context _context = config.context;
    // Checked after the helper callback is built but before the framework helper, which needs a
    // context to locate the database file.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Only the framework factory is supported here.
    ((OpenHelperFactory) config.factory).getClass();
    return new FrameworkOpenHelper(_context, config.name, _openHelper, false);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only PrinterBinding is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PrinterBinding");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(PrinterBindingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are used.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getMigrations() {
    // The 1 to 2 migration (ConnectWayMigration) is given to the builder by PrinterRepository.
    return Arrays.asList();
  }

  @Override
  public final PrinterBindingDao getBindingDao() {
    // The fast path skips locking once the DAO exists. The second check inside the lock keeps two
    // threads from each building one.
    if (bindingDao != null) {
      return bindingDao;
    }
    synchronized (this) {
      if (bindingDao == null) {
        bindingDao = new PrinterBindingDaoImpl(this);
      }
      return bindingDao;
    }
  }
}
