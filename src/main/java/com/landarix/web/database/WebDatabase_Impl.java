/*
 * Builds the SQLite open helper for a database holding one table, Website, and lazily hands out
 * its DAO. The callback given to OpenHelper creates the Website table and a master table holding
 * an identity hash, drops Website in dropAllTables, and on open compares the stored Website
 * columns with the expected schema. createOpenHelper wraps that callback and requires a non-null
 * context before passing it to FrameworkOpenHelper. The invalidation tracker watches only Website,
 * and no migrations, auto-migration specs or type converters are declared. getWebsiteDao creates
 * the DAO at most once per database object, using double-checked locking on a volatile field.
 */
package com.landarix.web.database;

import android.content.Context;

import dao.WebsiteDao;
import dao.WebsiteDao_Impl;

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
public final class WebDatabase_Impl extends WebDatabase {
  // Set only by getWebsiteDao; volatile, so a thread that reads it as non-null also sees a fully
  // constructed DAO.
  public volatile WebsiteDao_Impl websiteDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final OpenHelper _openHelper = new OpenHelper(config, new OpenHelper.OpenHelperCallback(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names, types, NOT NULL flags and the primary key here must match the TableInfo
        // built in onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Website` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 instead of adding a second row when
        // tables are created again; the hash written here is the same string passed as the first
        // hash to OpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8d2e3b8451b5791aaf3e91b5183f590')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Website`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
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
        // Runs the Room helper that removes full-text-search sync triggers after a migration; this
        // schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public OpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The fourth argument is the primary-key position: 1 for id, 0 for the other columns. The
        // map capacity of 4 matches the four columns.
        final HashMap<String, TableInfo.Column> _columnsWebsite = new HashMap<String, TableInfo.Column>(4);
        _columnsWebsite.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWebsite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWebsite.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsWebsite.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysWebsite = new HashSet(0);
        final HashSet _indicesWebsite = new HashSet(0);
        final TableInfo _infoWebsite = new TableInfo("Website", _columnsWebsite, _foreignKeysWebsite, _indicesWebsite);
        // Reads the table as it exists in db. equals compares columns, foreign keys and indices,
        // so a missing icon_url column or a nullable url gives a failed result that lists both the
        // expected and the found layout.
        final TableInfo _existingWebsite = TableInfo.read(db, "Website");
        if (!_infoWebsite.equals(_existingWebsite)) {
          return new OpenHelper.ValidationResult(false, "Website(com.landarix.web.database.table.WebsitePO).\n"
                  + " Expected:\n" + _infoWebsite + "\n"
                  + " Found:\n" + _existingWebsite);
        }
        return new OpenHelper.ValidationResult(true, null);
      }
    }, "a8d2e3b8451b5791aaf3e91b5183f590", "1b58ea3d5433b8fbe147491252e9e7c8");
    final Context _context = config.context;
    // A null context stops creation with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Only the framework factory is supported here.
    ((OpenHelperFactory) config.factory).getClass();
    // The cast above throws ClassCastException for any other factory type, and getClass throws
    // NullPointerException when no factory is set.
    return new FrameworkOpenHelper(_context, config.name, _openHelper, false);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only changes to Website are reported. The empty maps mean there are no shadow tables and no
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Website");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WebsiteDao is listed with an empty list, so it needs no type converters.
    _typeConvertersMap.put(WebsiteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getMigrations() {
    // Returns an empty list, so no manual migrations are registered.
    return Arrays.asList();
  }

  @Override
  public final WebsiteDao getWebsiteDao() {
    // This fast path takes no lock. The field is never cleared in this class, so a non-null value
    // stays valid.
    if (websiteDao != null) {
      return websiteDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both passed the first check still
        // create only one DAO.
        if(websiteDao == null) {
          websiteDao = new WebsiteDao_Impl(this);
        }
        return websiteDao;
      }
    }
  }
}
