/*
 * Stores website entries in the `Website` table through the RoomDatabase it is given. insert wraps
 * its one item in a list and goes through insertAll, which writes every item inside a single
 * transaction. getAll reads rows back through a cursor, and delete removes a row by id. Each of
 * these calls opens the writable database from the open helper.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import web.entity.WebsiteItem;

/**
 * The Website table of the web database: inserts replace a row of the same id, and rows are read
 * in the order they were added.
 */
public final class WebsiteDao_Impl implements WebsiteDao {
    private static final String INSERT =
            "INSERT OR REPLACE INTO `Website` (`id`,`name`,`url`,`icon_url`) VALUES (?,?,?,?)";

    private final RoomDatabase database;

    public WebsiteDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insert(WebsiteItem item) {
        List<WebsiteItem> items = new ArrayList<>();
        items.add(item);
        insertAll(items);
    }

    @Override
    public void insertAll(List<WebsiteItem> items) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // The transaction is begun before the loop so that a failing row rolls back the whole
        // batch. endTransaction runs in finally and commits only if setTransactionSuccessful was
        // reached.
        database.beginTransaction();
        try {
            for (WebsiteItem item : items) {
                db.execSQL(INSERT, new Object[]{item.id, valueOf(item.name), valueOf(item.url), valueOf(item.iconUrl)});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<WebsiteItem> getAll() {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        List<WebsiteItem> items = new ArrayList<>();
        // The columns are read by position 0 to 3, in this SELECT's order. Try-with-resources
        // closes the cursor even when reading fails.
        try (Cursor cursor = db.query("SELECT `id`, `name`, `url`, `icon_url` FROM `Website` ORDER BY `rowid`")) {
            while (cursor.moveToNext()) {
                WebsiteItem item = new WebsiteItem();
                item.id = cursor.getString(0);
                item.name = cursor.getString(1);
                item.url = cursor.getString(2);
                item.iconUrl = cursor.getString(3);
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void delete(String id) {
        // Deleting an id that is not stored changes no row and raises no error.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Website` WHERE `id` = ?", new Object[]{id});
    }

    /** The name, url and icon columns are NOT NULL: a missing value is kept as "". */
    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
