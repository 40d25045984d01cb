/*
 * Builds and opens the SQLite database behind OldDatabase. It declares eleven tables, creates them
 * on a fresh database, checks an existing one against the expected shape, and hands out lazily
 * created DAO objects. createOpenHelper wires an anonymous callback into an OpenHelper and wraps
 * it in a FrameworkOpenHelper. That callback's createAllTables, validateMigration and onOpen hold
 * the schema, so the DDL strings, the TableInfo expectations and the table list in
 * createInvalidationTracker must all describe the same tables. onOpen stores the open database,
 * turns on foreign keys and starts invalidation tracking, while the four DAO getters share the
 * instance as their lock.
 */
package com.landarix.compat.database;

import strings.StringFormatter;

import schema.DbUtils;
import androidx.room.util.TableInfo;

import android.content.Context;

import androidx.activity.l_2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlitedb.FrameworkOpenHelper;
import sqlitedb.OpenHelperFactory;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.QrCodeDao;
import app.dao.RecordDao;
import app.dao.RecordDaoImpl;
import app.dao.SubjectDao;
import app.dao.SubjectDaoImpl;
import app.dao.WebIconDao;
import app.dao.WebIconDao2;
import app.dao.WebIconDaoImpl;
import app.dao.WrongBookDao;
import app.dao.WrongBookDaoImpl;

import app.callback3.DatabaseConfiguration;
import app.callback3.InvalidationTracker;
import app.callback3.OpenHelper;
import app.callback3.RoomBuilder;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

/**
 * All table work for this database runs through the callback built in createOpenHelper. Its own
 * state is the four DAO caches below, and it also uses the inherited database and callbacks
 * fields.
 */
public final class OldDatabase_Impl extends OldDatabase {

    /**
     * Cache for the object getSubjectDao returns, null until the first request. volatile lets the
     * unlocked first check in the getter see an object that another thread fully built inside the
     * synchronized block.
     */
    public volatile SubjectDaoImpl subjectDao;

    /**
     * Cache returned by getImageDao, filled on first call with the same double-checked pattern as
     * subjectDao.
     */
    public volatile WrongBookDaoImpl wrongBookDao;

    /**
     * Cache returned by getRecordDao, filled on first call under the instance lock.
     */
    public volatile RecordDaoImpl recordDao;

    /**
     * Cache returned by getTextDao through its WebIconDao2 return type, filled on first call under
     * the instance lock.
     */
    public volatile WebIconDaoImpl webIconDao;

    @Override // app.callback3.RoomBuilder
    public final InvalidationTracker createInvalidationTracker() {
        // Names the same eleven tables that createAllTables creates, so writes to any of them can
        // be reported to observers. Both maps are passed empty.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Subject", "WrongBook", "Record", "Text", "Image", "Tables", "Emoji", "QrCode", "WebIconModel", "HisLabelModel", "PrintParam");
    }

    @Override // app.callback3.RoomBuilder
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The anonymous callback below carries every schema step. The first string passed after it
        // is the same literal that createAllTables writes as identity_hash into room_master_table,
        // and the two are kept identical.
        OpenHelper openHelper = new OpenHelper(configuration, new OpenHelper.OpenHelperCallback(67) {

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Runs on a brand-new database. Every statement uses IF NOT EXISTS, so a database
                // that already has some of the tables keeps them and only the missing ones are
                // created. Parent tables (Subject, Record) are created before the tables whose
                // foreign keys point at them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WrongBook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createDate` TEXT, `imagePath` TEXT, `subjectId` INTEGER NOT NULL, FOREIGN KEY(`subjectId`) REFERENCES `Subject`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Indexes the foreign-key column so lookups by subject need not scan WrongBook.
                // validateMigration expects this index under this exact name, and the same holds
                // for each recordId index below.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WrongBook_subjectId` ON `WrongBook` (`subjectId`)");
                // The five element tables below (Text, Image, Tables, Emoji, QrCode) share the
                // columns id, left, top, width, height, rotation and recordId. Each keys its rows
                // on (id, recordId), so the same id may repeat under different records.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, `type` INTEGER NOT NULL, `previewPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Text` (`text` TEXT NOT NULL, `size` REAL NOT NULL, `typeface` TEXT NOT NULL, `align` INTEGER NOT NULL, `hasLine` INTEGER NOT NULL, `isBold` INTEGER NOT NULL, `isItalic` INTEGER NOT NULL, `resId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rotation` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `recordId`), FOREIGN KEY(`recordId`) REFERENCES `Record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Text_recordId` ON `Text` (`recordId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`brightness` INTEGER NOT NULL, `saturation` INTEGER NOT NULL, `imgPath` TEXT NOT NULL, `filterFlag` INTEGER NOT NULL, `description` TEXT NOT NULL, `imgRotation` INTEGER NOT NULL, `id` INTEGER NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rotation` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `recordId`), FOREIGN KEY(`recordId`) REFERENCES `Record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Image_recordId` ON `Image` (`recordId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Tables` (`rowCount` INTEGER NOT NULL, `colCount` INTEGER NOT NULL, `innerLineType` INTEGER NOT NULL, `innerLinerColor` INTEGER NOT NULL, `outerLinerType` INTEGER NOT NULL, `outerLinerColor` INTEGER NOT NULL, `strings` TEXT NOT NULL, `id` INTEGER NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rotation` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `recordId`), FOREIGN KEY(`recordId`) REFERENCES `Record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Tables_recordId` ON `Tables` (`recordId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Emoji` (`imgPath` TEXT NOT NULL, `imgResId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rotation` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `recordId`), FOREIGN KEY(`recordId`) REFERENCES `Record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Emoji_recordId` ON `Emoji` (`recordId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `QrCode` (`text` TEXT NOT NULL, `id` INTEGER NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rotation` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `recordId`), FOREIGN KEY(`recordId`) REFERENCES `Record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_QrCode_recordId` ON `QrCode` (`recordId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WebIconModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgUrl` TEXT NOT NULL, `message` TEXT NOT NULL, `url` TEXT NOT NULL)");
                // Here time, not id, is the AUTOINCREMENT primary key, so no two rows can share a
                // time value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HisLabelModel` (`time` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelModel` TEXT, `type` INTEGER NOT NULL)");
                // Printer_Model is the only nullable PrintParam column, and validateMigration
                // expects exactly that.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrintParam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Module_ID` INTEGER NOT NULL, `Printer_Model` TEXT, `Paper_Type` INTEGER NOT NULL, `Paper_Width` REAL NOT NULL)");
                // room_master_table holds one row with id 42. INSERT OR REPLACE overwrites that
                // row on each run instead of adding another, so exactly one identity hash is
                // stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22229ae2d1e926e9c446fab8e1bfa3c7')");
            }

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops every table that createAllTables makes, each guarded by IF EXISTS so a
                // partly built database does not make it fail. room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Subject`");
                db.execSQL("DROP TABLE IF EXISTS `WrongBook`");
                db.execSQL("DROP TABLE IF EXISTS `Record`");
                db.execSQL("DROP TABLE IF EXISTS `Text`");
                db.execSQL("DROP TABLE IF EXISTS `Image`");
                db.execSQL("DROP TABLE IF EXISTS `Tables`");
                db.execSQL("DROP TABLE IF EXISTS `Emoji`");
                db.execSQL("DROP TABLE IF EXISTS `QrCode`");
                db.execSQL("DROP TABLE IF EXISTS `WebIconModel`");
                db.execSQL("DROP TABLE IF EXISTS `HisLabelModel`");
                db.execSQL("DROP TABLE IF EXISTS `PrintParam`");
                OldDatabase_Impl roomBuilder = OldDatabase_Impl.this;
                List<RoomBuilder.RoomCallback> list = roomBuilder.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomBuilder.callbacks.get(i).getClass();
                    }
                }
            }

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final void onCreate() {
                OldDatabase_Impl roomBuilder = OldDatabase_Impl.this;
                List<RoomBuilder.RoomCallback> list = roomBuilder.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomBuilder.callbacks.get(i).getClass();
                    }
                }
            }

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final void onOpen(SupportSQLiteDatabase db) {
                OldDatabase_Impl.this.database = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Starts invalidation tracking on the open database, covering the tables listed in
                // createInvalidationTracker.
                OldDatabase_Impl.this.initInvalidationTracker(db);
                List<RoomBuilder.RoomCallback> list = OldDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        OldDatabase_Impl.this.callbacks.get(i).getClass();
                    }
                }
            }

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final void onPreMigrate() {
            }

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                DbUtils.postMigrate(db);
            }

            @Override // app.callback3.OpenHelper.OpenHelperCallback
            public final OpenHelper.ValidationResult validateMigration(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(2);
                // Column arguments are: name, SQL type, not-null flag, position in the primary key
                // (0 when not a key column), default value. Here id is position 1, the only key
                // column.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The last column of each table goes through l_2.s with the column map instead of
                // a direct put, and the set it returns becomes the table's foreign-key set. Its
                // last argument is 1 exactly for the tables that then add a foreign key, and 0 for
                // the others.
                HashSet foreignKeys = l_2.s(hashMap, "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet = new HashSet(0);
                // Subject has no indexes, so an empty index set is expected here.
                TableInfo tableInfo = new TableInfo("Subject", hashMap, foreignKeys, hashSet);
                TableInfo read = TableInfo.read(db, "Subject");
                // TableInfo equality covers name, columns, foreign keys and indexes. A difference
                // in any of them fails the check, for example a column that is nullable in the
                // database but marked not-null here.
                if (!tableInfo.equals(read)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("Subject(com.landarix.compat.database.table.Subject).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // createDate and imagePath are the only nullable WrongBook columns, matching the
                // DDL, where they lack NOT NULL.
                hashMap2.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, 1));
                hashMap2.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
                HashSet foreignKeys2 = l_2.s(hashMap2, "subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, 1), 1);
                // ForeignKey arguments are: referenced table, on-delete action, on-update action,
                // local columns, referenced columns. Here subjectId refers to Subject.id with NO
                // ACTION both ways, as in the DDL.
                foreignKeys2.add(new TableInfo.ForeignKey("Subject", "NO ACTION", "NO ACTION", Arrays.asList("subjectId"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(1);
                // Index arguments are: name, unique flag, columns, and their sort orders. The name
                // and column must match index_WrongBook_subjectId as created in createAllTables.
                hashSet2.add(new TableInfo.Index("index_WrongBook_subjectId", false, Arrays.asList("subjectId"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("WrongBook", hashMap2, foreignKeys2, hashSet2);
                TableInfo read2 = TableInfo.read(db, "WrongBook");
                if (!tableInfo2.equals(read2)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("WrongBook(com.landarix.compat.database.table.WrongBook).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                // Record is checked before the five element tables that reference it. Its id is
                // key position 1, and it has no foreign keys or indexes.
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                hashMap3.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys3 = l_2.s(hashMap3, "previewPath", new TableInfo.Column("previewPath", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("Record", hashMap3, foreignKeys3, hashSet3);
                TableInfo read3 = TableInfo.read(db, "Record");
                if (!tableInfo3.equals(read3)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("Record(com.landarix.compat.database.table.Record).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                // Capacity 15 matches Text's fifteen DDL columns: fourteen are put directly here
                // and recordId is passed through l_2.s.
                HashMap hashMap4 = new HashMap(15);
                hashMap4.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap4.put("size", new TableInfo.Column("size", "REAL", true, 0, null, 1));
                hashMap4.put("typeface", new TableInfo.Column("typeface", "TEXT", true, 0, null, 1));
                hashMap4.put("align", new TableInfo.Column("align", "INTEGER", true, 0, null, 1));
                hashMap4.put("hasLine", new TableInfo.Column("hasLine", "INTEGER", true, 0, null, 1));
                hashMap4.put("isBold", new TableInfo.Column("isBold", "INTEGER", true, 0, null, 1));
                hashMap4.put("isItalic", new TableInfo.Column("isItalic", "INTEGER", true, 0, null, 1));
                hashMap4.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
                hashMap4.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                hashMap4.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap4.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap4.put("rotation", new TableInfo.Column("rotation", "INTEGER", true, 0, null, 1));
                // recordId has key position 2 and id has position 1, matching PRIMARY KEY(`id`,
                // `recordId`). Swapping the two would change the expected key order and fail
                // against a database built by createAllTables.
                HashSet foreignKeys4 = l_2.s(hashMap4, "recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, 1), 1);
                // CASCADE is the on-delete action and NO ACTION the on-update action, the same
                // pairing as the DDL's ON DELETE CASCADE and ON UPDATE NO ACTION.
                foreignKeys4.add(new TableInfo.ForeignKey("Record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_Text_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("Text", hashMap4, foreignKeys4, hashSet4);
                TableInfo read4 = TableInfo.read(db, "Text");
                if (!tableInfo4.equals(read4)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("Text(com.landarix.compat.database.table.Sticker.Text).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
                }
                // Image has thirteen columns: the six image-specific ones followed by the shared
                // element columns, with the same composite key and cascade as Text.
                HashMap hashMap5 = new HashMap(13);
                hashMap5.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, 1));
                hashMap5.put("saturation", new TableInfo.Column("saturation", "INTEGER", true, 0, null, 1));
                hashMap5.put("imgPath", new TableInfo.Column("imgPath", "TEXT", true, 0, null, 1));
                hashMap5.put("filterFlag", new TableInfo.Column("filterFlag", "INTEGER", true, 0, null, 1));
                hashMap5.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap5.put("imgRotation", new TableInfo.Column("imgRotation", "INTEGER", true, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
                hashMap5.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                hashMap5.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap5.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap5.put("rotation", new TableInfo.Column("rotation", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys5 = l_2.s(hashMap5, "recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, 1), 1);
                foreignKeys5.add(new TableInfo.ForeignKey("Record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.Index("index_Image_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
                TableInfo tableInfo5 = new TableInfo("Image", hashMap5, foreignKeys5, hashSet5);
                TableInfo read5 = TableInfo.read(db, "Image");
                if (!tableInfo5.equals(read5)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("Image(com.landarix.compat.database.table.Sticker.Image).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
                }
                // Tables has fourteen columns and follows the same key, cascade and index pattern
                // as the other element tables.
                HashMap hashMap6 = new HashMap(14);
                hashMap6.put("rowCount", new TableInfo.Column("rowCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("colCount", new TableInfo.Column("colCount", "INTEGER", true, 0, null, 1));
                hashMap6.put("innerLineType", new TableInfo.Column("innerLineType", "INTEGER", true, 0, null, 1));
                hashMap6.put("innerLinerColor", new TableInfo.Column("innerLinerColor", "INTEGER", true, 0, null, 1));
                hashMap6.put("outerLinerType", new TableInfo.Column("outerLinerType", "INTEGER", true, 0, null, 1));
                hashMap6.put("outerLinerColor", new TableInfo.Column("outerLinerColor", "INTEGER", true, 0, null, 1));
                hashMap6.put("strings", new TableInfo.Column("strings", "TEXT", true, 0, null, 1));
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
                hashMap6.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                hashMap6.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap6.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap6.put("rotation", new TableInfo.Column("rotation", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys6 = l_2.s(hashMap6, "recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, 1), 1);
                foreignKeys6.add(new TableInfo.ForeignKey("Record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_Tables_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
                TableInfo tableInfo6 = new TableInfo("Tables", hashMap6, foreignKeys6, hashSet6);
                TableInfo read6 = TableInfo.read(db, "Tables");
                if (!tableInfo6.equals(read6)) {
                    // The message labels the entity Sticker.Table while the SQL table is Tables.
                    // Only the SQL table name takes part in the comparison.
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("Tables(com.landarix.compat.database.table.Sticker.Table).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
                }
                // Emoji has nine columns, two of its own plus the seven shared element columns.
                HashMap hashMap7 = new HashMap(9);
                hashMap7.put("imgPath", new TableInfo.Column("imgPath", "TEXT", true, 0, null, 1));
                hashMap7.put("imgResId", new TableInfo.Column("imgResId", "INTEGER", true, 0, null, 1));
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
                hashMap7.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                hashMap7.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap7.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap7.put("rotation", new TableInfo.Column("rotation", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys7 = l_2.s(hashMap7, "recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, 1), 1);
                foreignKeys7.add(new TableInfo.ForeignKey("Record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.Index("index_Emoji_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
                TableInfo tableInfo7 = new TableInfo("Emoji", hashMap7, foreignKeys7, hashSet7);
                TableInfo read7 = TableInfo.read(db, "Emoji");
                if (!tableInfo7.equals(read7)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("Emoji(com.landarix.compat.database.table.Sticker.Emoji).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
                }
                // QrCode has eight columns: text plus the seven shared element columns.
                HashMap hashMap8 = new HashMap(8);
                hashMap8.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap8.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
                hashMap8.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                hashMap8.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap8.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap8.put("rotation", new TableInfo.Column("rotation", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys8 = l_2.s(hashMap8, "recordId", new TableInfo.Column("recordId", "INTEGER", true, 2, null, 1), 1);
                foreignKeys8.add(new TableInfo.ForeignKey("Record", "CASCADE", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.Index("index_QrCode_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
                TableInfo tableInfo8 = new TableInfo("QrCode", hashMap8, foreignKeys8, hashSet8);
                TableInfo read8 = TableInfo.read(db, "QrCode");
                if (!tableInfo8.equals(read8)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("QrCode(com.landarix.compat.database.table.Sticker.QrCode).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
                }
                // Like Subject, WebIconModel has an AUTOINCREMENT id at key position 1 and no
                // foreign keys or indexes.
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, 1));
                hashMap9.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                HashSet foreignKeys9 = l_2.s(hashMap9, "url", new TableInfo.Column("url", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("WebIconModel", hashMap9, foreignKeys9, hashSet9);
                TableInfo read9 = TableInfo.read(db, "WebIconModel");
                if (!tableInfo9.equals(read9)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("WebIconModel(com.landarix.compat.database.table.WebIconModel).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
                }
                HashMap hashMap10 = new HashMap(3);
                // time is the key column at position 1, and labelModel is the only nullable
                // column.
                hashMap10.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                hashMap10.put("labelModel", new TableInfo.Column("labelModel", "TEXT", false, 0, null, 1));
                HashSet foreignKeys10 = l_2.s(hashMap10, "type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("HisLabelModel", hashMap10, foreignKeys10, hashSet10);
                TableInfo read10 = TableInfo.read(db, "HisLabelModel");
                if (!tableInfo10.equals(read10)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("HisLabelModel(com.landarix.compat.database.table.HisLabelModel).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
                }
                // PrintParam's column names keep their capitals and underscores, and the map keys
                // here must match the DDL names exactly.
                HashMap hashMap11 = new HashMap(5);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap11.put("Module_ID", new TableInfo.Column("Module_ID", "INTEGER", true, 0, null, 1));
                hashMap11.put("Printer_Model", new TableInfo.Column("Printer_Model", "TEXT", false, 0, null, 1));
                hashMap11.put("Paper_Type", new TableInfo.Column("Paper_Type", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys11 = l_2.s(hashMap11, "Paper_Width", new TableInfo.Column("Paper_Width", "REAL", true, 0, null, 1), 0);
                HashSet hashSet11 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("PrintParam", hashMap11, foreignKeys11, hashSet11);
                TableInfo read11 = TableInfo.read(db, "PrintParam");
                if (!tableInfo11.equals(read11)) {
                    return new OpenHelper.ValidationResult(false, StringFormatter.format("PrintParam(com.landarix.compat.database.table.PrintParam).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
                }
                // Reached only when all eleven tables matched their expected shape.
                return new OpenHelper.ValidationResult(true, null);
            }
        }, "22229ae2d1e926e9c446fab8e1bfa3c7", "e598127a563910c1a65978337c0a477d");
        // The context comes from the configuration. Without one, no helper is built and the method
        // throws IllegalArgumentException instead of returning.
        Context context = configuration.context;
        if (context != null) {
            ((OpenHelperFactory) configuration.openHelperFactory).getClass();
            // The framework-backed helper gets the context, the database name from the
            // configuration, and the OpenHelper that wraps the callback above.
            return new FrameworkOpenHelper(context, configuration.name, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // app.callback3.RoomBuilder
    public final List getAutoMigrations() {
        // No auto-migrations are declared, so an empty array becomes an empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override // app.callback3.RoomBuilder
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, because no auto-migration specs are required, consistent with getAutoMigrations
        // returning none.
        return new HashSet();
    }

    @Override // app.callback3.RoomBuilder
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of six DAO interfaces to an empty list, stating that none of them needs a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(SubjectDao.class, Collections.emptyList());
        hashMap.put(WrongBookDao.class, Collections.emptyList());
        hashMap.put(RecordDao.class, Collections.emptyList());
        hashMap.put(WebIconDao2.class, Collections.emptyList());
        hashMap.put(QrCodeDao.class, Collections.emptyList());
        hashMap.put(WebIconDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.landarix.compat.database.OldDatabase
    public final RecordDao getRecordDao() {
        // Double-checked locking. The fast path reads the volatile field without locking. Only
        // when it is null does the thread lock this instance and check again, so two threads
        // racing on the first call still create a single RecordDaoImpl. The other getters lock the
        // same monitor.
        if (this.recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new RecordDaoImpl(this);
            }
        }
        return this.recordDao;
    }

    @Override // com.landarix.compat.database.OldDatabase
    public final SubjectDao getSubjectDao() {
        if (this.subjectDao != null) {
            return this.subjectDao;
        }
        // Same pattern as getRecordDao: one SubjectDaoImpl is built, tied to this database, and
        // reused for every later call.
        synchronized (this) {
            if (this.subjectDao == null) {
                this.subjectDao = new SubjectDaoImpl(this);
            }
        }
        return this.subjectDao;
    }

    @Override // com.landarix.compat.database.OldDatabase
    public final WebIconDao2 getTextDao() {
        if (this.webIconDao != null) {
            return this.webIconDao;
        }
        synchronized (this) {
            if (this.webIconDao == null) {
                this.webIconDao = new WebIconDaoImpl(this);
            }
        }
        return this.webIconDao;
    }

    @Override // com.landarix.compat.database.OldDatabase
    public final WrongBookDao getImageDao() {
        if (this.wrongBookDao != null) {
            return this.wrongBookDao;
        }
        synchronized (this) {
            if (this.wrongBookDao == null) {
                this.wrongBookDao = new WrongBookDaoImpl(this);
            }
        }
        return this.wrongBookDao;
    }
}
