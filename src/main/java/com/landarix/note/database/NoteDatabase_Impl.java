/*
 * Room database implementation for a note store with one parent table, NoteRecord, and five
 * element tables (text, image, sticker, table, QR code). Each element row has its own text id and
 * an optional record_id that points at a NoteRecord row, and is deleted with it. createOpenHelper
 * gives Room a delegate that creates, drops and validates schema version 1 and turns on foreign
 * keys each time a connection opens. Six getters each build one DAO implementation on first use
 * and share it across threads. clearAllTables empties every table in one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package com.landarix.note.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.ImageElementDao;
import app.db.ImageElementDaoImpl;
import app.db.NoteRecordDao;
import app.db.NoteRecordDaoImpl;
import app.db.RecordElementDao;
import app.db.QrCodeElementDaoImpl;
import app.db.StickerElementDao;
import app.db.StickerElementDaoImpl;
import app.db.TableElementDao;
import app.db.TableElementDaoImpl;
import app.db.GraphicElementDao;
import app.db.TextElementDaoImpl;

/**
 * Concrete database subclass: it supplies the open helper, the invalidation tracker and the DAO
 * instances that the abstract NoteDatabase declares.
 */
@SuppressWarnings({"unchecked", "deprecation", "DanglingJavadoc"})
public final class NoteDatabase_Impl extends NoteDatabase {
    // DAO caches, each null until its getter first runs. volatile lets the unlocked first read in
    // a getter see an instance that another thread published inside the lock. Once a field is set,
    // a getter never replaces it.
    public volatile NoteRecordDaoImpl _noteRecordDao;
    // Filled by syncDao, which returns it as a GraphicElementDao.
    public volatile TextElementDaoImpl _textElementDao;
    // Filled by noteDao, which returns it as an ImageElementDao.
    public volatile ImageElementDaoImpl _imageElementDao;
    public volatile StickerElementDaoImpl _stickerElementDao;
    public volatile TableElementDaoImpl _tableElementDao;
    // Filled by templateDao, which returns it as a RecordElementDao.
    public volatile QrCodeElementDaoImpl _qrCodeElementDao;

    // Double-checked locking. The fast path returns the cached ImageElementDaoImpl without
    // locking. Otherwise the method locks on the database and checks again, so two threads that
    // both saw null still end up with one instance. The other five getters follow the same
    // pattern, each with its own field.
    @Override
    public final ImageElementDao noteDao() {
        if (_imageElementDao != null) {
            return _imageElementDao;
        } else {
            // All six getters lock on the same object, so first-time creation of one DAO briefly
            // blocks first-time creation of another. After creation no getter locks.
            synchronized(this) {
                // Second check inside the lock. Without it, a thread that waited for the lock
                // would overwrite the instance the first thread created, and callers would hold
                // two different DAOs.
                if (_imageElementDao == null) {
                    _imageElementDao = new ImageElementDaoImpl(this);
                }
                return _imageElementDao;
            }
        }
    }

    @Override
    public final NoteRecordDao tagDao() {
        if (_noteRecordDao != null) {
            return _noteRecordDao;
        } else {
            synchronized(this) {
                if (_noteRecordDao == null) {
                    _noteRecordDao = new NoteRecordDaoImpl(this);
                }
                return _noteRecordDao;
            }
        }
    }

    @Override
    public final RecordElementDao templateDao() {
        if (_qrCodeElementDao != null) {
            return _qrCodeElementDao;
        } else {
            synchronized(this) {
                if (_qrCodeElementDao == null) {
                    _qrCodeElementDao = new QrCodeElementDaoImpl(this);
                }
                return _qrCodeElementDao;
            }
        }
    }

    @Override
    public final StickerElementDao attachmentDao() {
        if (_stickerElementDao != null) {
            return _stickerElementDao;
        } else {
            synchronized(this) {
                if (_stickerElementDao == null) {
                    _stickerElementDao = new StickerElementDaoImpl(this);
                }
                return _stickerElementDao;
            }
        }
    }

    @Override
    public final TableElementDao reminderDao() {
        if (_tableElementDao != null) {
            return _tableElementDao;
        } else {
            synchronized(this) {
                if (_tableElementDao == null) {
                    _tableElementDao = new TableElementDaoImpl(this);
                }
                return _tableElementDao;
            }
        }
    }

    @Override
    public final GraphicElementDao syncDao() {
        if (_textElementDao != null) {
            return _textElementDao;
        } else {
            synchronized(this) {
                if (_textElementDao == null) {
                    _textElementDao = new TextElementDaoImpl(this);
                }
                return _textElementDao;
            }
        }
    }

    // Builds the SQLite open helper Room uses for every connection. The RoomOpenHelper callback
    // wraps the delegate below, which is built for schema version 1. It also carries the identity
    // hash, which must match the value createAllTables writes into room_master_table, and a legacy
    // hash.
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Parent table. Its text id is the primary key that every element table's
                // record_id references.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteRecord` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Shared trailing columns: the id primary key, a nullable record_id, nullable
                // center_x, center_y, width and height, a required degree and update_time. The
                // other four element tables repeat the same block. ON DELETE CASCADE removes a
                // text element when its NoteRecord row is deleted, but only on connections where
                // onOpen has enabled foreign keys. A null record_id row belongs to no record and
                // is never cascaded.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TextElement` (`text` TEXT, `bubble_id` INTEGER NOT NULL, `typeface_id` TEXT, `text_size` INTEGER NOT NULL, `is_bold` INTEGER NOT NULL, `is_underline` INTEGER NOT NULL, `is_italic` INTEGER NOT NULL, `align` TEXT NOT NULL, `line_spacing` REAL NOT NULL, `letter_spacing` REAL NOT NULL, `id` TEXT NOT NULL, `record_id` TEXT, `center_x` REAL, `center_y` REAL, `width` REAL, `height` REAL, `degree` REAL NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `NoteRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Non-unique index on record_id, so lookups of one record's elements and cascade
                // deletes from NoteRecord don't scan the whole table. Each element table gets the
                // same kind of index.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TextElement_record_id` ON `TextElement` (`record_id`)");
                // Image element columns: two flip flags and integer filter, brightness and
                // contrast settings, all required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageElement` (`is_flip_x` INTEGER NOT NULL, `is_flip_y` INTEGER NOT NULL, `filter_id` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `id` TEXT NOT NULL, `record_id` TEXT, `center_x` REAL, `center_y` REAL, `width` REAL, `height` REAL, `degree` REAL NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `NoteRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ImageElement_record_id` ON `ImageElement` (`record_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StickerElement` (`sticker_url` TEXT NOT NULL, `is_flip` INTEGER NOT NULL, `id` TEXT NOT NULL, `record_id` TEXT, `center_x` REAL, `center_y` REAL, `width` REAL, `height` REAL, `degree` REAL NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `NoteRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_StickerElement_record_id` ON `StickerElement` (`record_id`)");
                // cell_list is nullable text, so a table element's cells are stored as a single
                // text value in this row, not as rows of another table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TableElement` (`row_count` INTEGER NOT NULL, `col_count` INTEGER NOT NULL, `border_style` TEXT NOT NULL, `border_color` INTEGER NOT NULL, `line_style` TEXT NOT NULL, `line_color` INTEGER NOT NULL, `cell_list` TEXT, `id` TEXT NOT NULL, `record_id` TEXT, `center_x` REAL, `center_y` REAL, `width` REAL, `height` REAL, `degree` REAL NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `NoteRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableElement_record_id` ON `TableElement` (`record_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QRCodeElement` (`content` TEXT, `id` TEXT NOT NULL, `record_id` TEXT, `center_x` REAL, `center_y` REAL, `width` REAL, `height` REAL, `degree` REAL NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `NoteRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QRCodeElement_record_id` ON `QRCodeElement` (`record_id`)");
                // Room's bookkeeping table. The single row stores the identity hash that
                // RoomOpenHelper compares on later opens to detect a schema the code does not
                // expect.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88464927768a777c52d22f5ad498f33b')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `NoteRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `TextElement`");
                _db.execSQL("DROP TABLE IF EXISTS `ImageElement`");
                _db.execSQL("DROP TABLE IF EXISTS `StickerElement`");
                _db.execSQL("DROP TABLE IF EXISTS `TableElement`");
                _db.execSQL("DROP TABLE IF EXISTS `QRCodeElement`");
                // The callback list is copied to a local before the null check, and that same list
                // is iterated. The same guard appears in onCreate and onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection in RoomDatabase so later queries and transactions use it.
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker on this connection before any user callback
                // runs, so that writes the callbacks make are seen by observers.
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Map capacities equal the column counts: 3 here, then 18, 13, 10, 15 and 9.
                final HashMap<String, TableInfo.Column> _columnsNoteRecord = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, SQL type, not-null flag and primary key position.
                // Position 1 marks id as the only primary key column; 0 means the column is not
                // part of the key.
                _columnsNoteRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsNoteRecord.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsNoteRecord.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysNoteRecord = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesNoteRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNoteRecord = new TableInfo("NoteRecord", _columnsNoteRecord, _foreignKeysNoteRecord, _indicesNoteRecord);
                final TableInfo _existingNoteRecord = TableInfo.read(_db, "NoteRecord");
                // The failure message names the table and its entity class. Room turns a failed
                // result into an error on open, not a silent repair.
                if (! _infoNoteRecord.equals(_existingNoteRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "NoteRecord(com.landarix.note.database.tabel.NoteRecordPO).\n"
                            + " Expected:\n" + _infoNoteRecord + "\n"
                            + " Found:\n" + _existingNoteRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsTextElement = new HashMap<String, TableInfo.Column>(18);
                // text is nullable (false), while bubble_id and the style flags are required
                // (true), matching NOT NULL in the CREATE TABLE statement.
                _columnsTextElement.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsTextElement.put("bubble_id", new TableInfo.Column("bubble_id", "INTEGER", true, 0, null, 1));
                _columnsTextElement.put("typeface_id", new TableInfo.Column("typeface_id", "TEXT", false, 0, null, 1));
                _columnsTextElement.put("text_size", new TableInfo.Column("text_size", "INTEGER", true, 0, null, 1));
                _columnsTextElement.put("is_bold", new TableInfo.Column("is_bold", "INTEGER", true, 0, null, 1));
                _columnsTextElement.put("is_underline", new TableInfo.Column("is_underline", "INTEGER", true, 0, null, 1));
                _columnsTextElement.put("is_italic", new TableInfo.Column("is_italic", "INTEGER", true, 0, null, 1));
                _columnsTextElement.put("align", new TableInfo.Column("align", "TEXT", true, 0, null, 1));
                _columnsTextElement.put("line_spacing", new TableInfo.Column("line_spacing", "REAL", true, 0, null, 1));
                _columnsTextElement.put("letter_spacing", new TableInfo.Column("letter_spacing", "REAL", true, 0, null, 1));
                _columnsTextElement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTextElement.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
                _columnsTextElement.put("center_x", new TableInfo.Column("center_x", "REAL", false, 0, null, 1));
                _columnsTextElement.put("center_y", new TableInfo.Column("center_y", "REAL", false, 0, null, 1));
                _columnsTextElement.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
                _columnsTextElement.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
                _columnsTextElement.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, 1));
                _columnsTextElement.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysTextElement = new HashSet<TableInfo.ForeignKey>(1);
                // Foreign key arguments are the parent table, the on-delete action, the on-update
                // action, the child columns and the parent columns. CASCADE and NO ACTION must
                // match the DDL exactly, or validation fails.
                _foreignKeysTextElement.add(new TableInfo.ForeignKey("NoteRecord", "CASCADE", "NO ACTION",Arrays.asList("record_id"),Arrays.asList("id")));
                final Set<TableInfo.Index> _indicesTextElement = new HashSet<TableInfo.Index>(1);
                // Expected index: not unique, on record_id in ascending order. The name must equal
                // the one in the CREATE INDEX statement.
                _indicesTextElement.add(new TableInfo.Index("index_TextElement_record_id", false, Arrays.asList("record_id"),Arrays.asList("ASC")));
                final TableInfo _infoTextElement = new TableInfo("TextElement", _columnsTextElement, _foreignKeysTextElement, _indicesTextElement);
                final TableInfo _existingTextElement = TableInfo.read(_db, "TextElement");
                if (! _infoTextElement.equals(_existingTextElement)) {
                    return new RoomOpenHelper.ValidationResult(false, "TextElement(com.landarix.note.database.tabel.TextElementPO).\n"
                            + " Expected:\n" + _infoTextElement + "\n"
                            + " Found:\n" + _existingTextElement);
                }
                // ImageElement check: 5 image-specific columns plus the 8 shared ones, for 13
                // entries.
                final HashMap<String, TableInfo.Column> _columnsImageElement = new HashMap<String, TableInfo.Column>(13);
                _columnsImageElement.put("is_flip_x", new TableInfo.Column("is_flip_x", "INTEGER", true, 0, null, 1));
                _columnsImageElement.put("is_flip_y", new TableInfo.Column("is_flip_y", "INTEGER", true, 0, null, 1));
                _columnsImageElement.put("filter_id", new TableInfo.Column("filter_id", "INTEGER", true, 0, null, 1));
                _columnsImageElement.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, 1));
                _columnsImageElement.put("contrast", new TableInfo.Column("contrast", "INTEGER", true, 0, null, 1));
                _columnsImageElement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsImageElement.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
                _columnsImageElement.put("center_x", new TableInfo.Column("center_x", "REAL", false, 0, null, 1));
                _columnsImageElement.put("center_y", new TableInfo.Column("center_y", "REAL", false, 0, null, 1));
                _columnsImageElement.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
                _columnsImageElement.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
                _columnsImageElement.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, 1));
                _columnsImageElement.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysImageElement = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysImageElement.add(new TableInfo.ForeignKey("NoteRecord", "CASCADE", "NO ACTION",Arrays.asList("record_id"),Arrays.asList("id")));
                final Set<TableInfo.Index> _indicesImageElement = new HashSet<TableInfo.Index>(1);
                _indicesImageElement.add(new TableInfo.Index("index_ImageElement_record_id", false, Arrays.asList("record_id"),Arrays.asList("ASC")));
                final TableInfo _infoImageElement = new TableInfo("ImageElement", _columnsImageElement, _foreignKeysImageElement, _indicesImageElement);
                final TableInfo _existingImageElement = TableInfo.read(_db, "ImageElement");
                if (! _infoImageElement.equals(_existingImageElement)) {
                    return new RoomOpenHelper.ValidationResult(false, "ImageElement(com.landarix.note.database.tabel.ImageElementPO).\n"
                            + " Expected:\n" + _infoImageElement + "\n"
                            + " Found:\n" + _existingImageElement);
                }
                // StickerElement check: sticker_url is required text and is_flip a required
                // integer, plus the shared columns.
                final HashMap<String, TableInfo.Column> _columnsStickerElement = new HashMap<String, TableInfo.Column>(10);
                _columnsStickerElement.put("sticker_url", new TableInfo.Column("sticker_url", "TEXT", true, 0, null, 1));
                _columnsStickerElement.put("is_flip", new TableInfo.Column("is_flip", "INTEGER", true, 0, null, 1));
                _columnsStickerElement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsStickerElement.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
                _columnsStickerElement.put("center_x", new TableInfo.Column("center_x", "REAL", false, 0, null, 1));
                _columnsStickerElement.put("center_y", new TableInfo.Column("center_y", "REAL", false, 0, null, 1));
                _columnsStickerElement.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
                _columnsStickerElement.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
                _columnsStickerElement.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, 1));
                _columnsStickerElement.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysStickerElement = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysStickerElement.add(new TableInfo.ForeignKey("NoteRecord", "CASCADE", "NO ACTION",Arrays.asList("record_id"),Arrays.asList("id")));
                final Set<TableInfo.Index> _indicesStickerElement = new HashSet<TableInfo.Index>(1);
                _indicesStickerElement.add(new TableInfo.Index("index_StickerElement_record_id", false, Arrays.asList("record_id"),Arrays.asList("ASC")));
                final TableInfo _infoStickerElement = new TableInfo("StickerElement", _columnsStickerElement, _foreignKeysStickerElement, _indicesStickerElement);
                final TableInfo _existingStickerElement = TableInfo.read(_db, "StickerElement");
                if (! _infoStickerElement.equals(_existingStickerElement)) {
                    return new RoomOpenHelper.ValidationResult(false, "StickerElement(com.landarix.note.database.tabel.StickerElementPO).\n"
                            + " Expected:\n" + _infoStickerElement + "\n"
                            + " Found:\n" + _existingStickerElement);
                }
                // TableElement check: row and column counts, border and line styles and colors are
                // required; cell_list is the only nullable non-shared column.
                final HashMap<String, TableInfo.Column> _columnsTableElement = new HashMap<String, TableInfo.Column>(15);
                _columnsTableElement.put("row_count", new TableInfo.Column("row_count", "INTEGER", true, 0, null, 1));
                _columnsTableElement.put("col_count", new TableInfo.Column("col_count", "INTEGER", true, 0, null, 1));
                _columnsTableElement.put("border_style", new TableInfo.Column("border_style", "TEXT", true, 0, null, 1));
                _columnsTableElement.put("border_color", new TableInfo.Column("border_color", "INTEGER", true, 0, null, 1));
                _columnsTableElement.put("line_style", new TableInfo.Column("line_style", "TEXT", true, 0, null, 1));
                _columnsTableElement.put("line_color", new TableInfo.Column("line_color", "INTEGER", true, 0, null, 1));
                _columnsTableElement.put("cell_list", new TableInfo.Column("cell_list", "TEXT", false, 0, null, 1));
                _columnsTableElement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTableElement.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
                _columnsTableElement.put("center_x", new TableInfo.Column("center_x", "REAL", false, 0, null, 1));
                _columnsTableElement.put("center_y", new TableInfo.Column("center_y", "REAL", false, 0, null, 1));
                _columnsTableElement.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
                _columnsTableElement.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
                _columnsTableElement.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, 1));
                _columnsTableElement.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysTableElement = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysTableElement.add(new TableInfo.ForeignKey("NoteRecord", "CASCADE", "NO ACTION",Arrays.asList("record_id"),Arrays.asList("id")));
                final Set<TableInfo.Index> _indicesTableElement = new HashSet<TableInfo.Index>(1);
                _indicesTableElement.add(new TableInfo.Index("index_TableElement_record_id", false, Arrays.asList("record_id"),Arrays.asList("ASC")));
                final TableInfo _infoTableElement = new TableInfo("TableElement", _columnsTableElement, _foreignKeysTableElement, _indicesTableElement);
                final TableInfo _existingTableElement = TableInfo.read(_db, "TableElement");
                if (! _infoTableElement.equals(_existingTableElement)) {
                    return new RoomOpenHelper.ValidationResult(false, "TableElement(com.landarix.note.database.tabel.TableElementPO).\n"
                            + " Expected:\n" + _infoTableElement + "\n"
                            + " Found:\n" + _existingTableElement);
                }
                // QRCodeElement check: a nullable content column plus the 8 shared columns.
                final HashMap<String, TableInfo.Column> _columnsQRCodeElement = new HashMap<String, TableInfo.Column>(9);
                _columnsQRCodeElement.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsQRCodeElement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsQRCodeElement.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
                _columnsQRCodeElement.put("center_x", new TableInfo.Column("center_x", "REAL", false, 0, null, 1));
                _columnsQRCodeElement.put("center_y", new TableInfo.Column("center_y", "REAL", false, 0, null, 1));
                _columnsQRCodeElement.put("width", new TableInfo.Column("width", "REAL", false, 0, null, 1));
                _columnsQRCodeElement.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
                _columnsQRCodeElement.put("degree", new TableInfo.Column("degree", "REAL", true, 0, null, 1));
                _columnsQRCodeElement.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysQRCodeElement = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysQRCodeElement.add(new TableInfo.ForeignKey("NoteRecord", "CASCADE", "NO ACTION",Arrays.asList("record_id"),Arrays.asList("id")));
                final Set<TableInfo.Index> _indicesQRCodeElement = new HashSet<TableInfo.Index>(1);
                _indicesQRCodeElement.add(new TableInfo.Index("index_QRCodeElement_record_id", false, Arrays.asList("record_id"),Arrays.asList("ASC")));
                final TableInfo _infoQRCodeElement = new TableInfo("QRCodeElement", _columnsQRCodeElement, _foreignKeysQRCodeElement, _indicesQRCodeElement);
                final TableInfo _existingQRCodeElement = TableInfo.read(_db, "QRCodeElement");
                if (! _infoQRCodeElement.equals(_existingQRCodeElement)) {
                    return new RoomOpenHelper.ValidationResult(false, "QRCodeElement(com.landarix.note.database.tabel.QRCodeElementPO).\n"
                            + " Expected:\n" + _infoQRCodeElement + "\n"
                            + " Found:\n" + _existingQRCodeElement);
                }
                // Reached only after all six tables compared equal.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "88464927768a777c52d22f5ad498f33b", "7d12eb3b3d6df52018805ad60b2f720d");
        // Wraps the Room callback in a SQLite configuration with the app context and the
        // configured database name, then lets the configured factory create the actual helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NoteRecord","TextElement","ImageElement","StickerElement","TableElement","QRCodeElement");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so a failure in any of them rolls back the
            // others as well.
            super.beginTransaction();
            // NoteRecord goes first. With foreign keys on, its delete cascades through the element
            // rows that reference it, and the later deletes remove the rest, including rows whose
            // record_id is null.
            _db.execSQL("DELETE FROM `NoteRecord`");
            _db.execSQL("DELETE FROM `TextElement`");
            _db.execSQL("DELETE FROM `ImageElement`");
            _db.execSQL("DELETE FROM `StickerElement`");
            _db.execSQL("DELETE FROM `TableElement`");
            _db.execSQL("DELETE FROM `QRCodeElement`");
            // Skipped if a delete throws. endTransaction then rolls back, while the finally block
            // still runs before the exception propagates.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs first because the checkpoint and VACUUM below must run outside
            // this method's transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite can't VACUUM inside a transaction. If the caller was already in an outer
            // transaction, inTransaction stays true and the file is left unshrunk.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NoteRecordDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GraphicElementDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageElementDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StickerElementDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TableElementDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecordElementDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }
}
