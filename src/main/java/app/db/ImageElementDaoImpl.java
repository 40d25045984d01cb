/*
 * Stores and loads ImageSnapshot rows of the ImageElement table through the database object handed
 * to the constructor. Inserts go through an ImageElementInsertionAdapter built on that same
 * object. Each insert is wrapped in try/finally so that i() runs even when the adapter throws.
 * Reads run a parameterised SELECT by record id and copy each cursor row into a new ImageSnapshot,
 * turning SQL NULL into null for the nullable columns.
 */
package app.db;

import android.database.Cursor;

import app.db.entity.ImageSnapshot;

import java.util.ArrayList;
import java.util.List;

import app.callback3.a0_2;
import app.callback3.y_2;

public final class ImageElementDaoImpl implements ImageElementDao {

    /**
     * Shared with insertAdapter, so every query and insert in this class goes through the same
     * object.
     */
    public final y_2 database;
    public final ImageElementInsertionAdapter insertAdapter;

    @Override
    public final void insertImageElements(List<ImageSnapshot> images) {
        y_2 builder = this.database;
        builder.b();
        builder.c();
        try {
            // l() comes after g() inside the try, so it is reached only when g returns without
            // throwing; i() in the finally runs in both cases.
            insertAdapter.g(images);
            builder.l();
        } finally {
            builder.i();
        }
    }

    @Override
    public final ArrayList getImageElementsByRecord(String recordId) {
        a0_2 query = a0_2.b(1, "SELECT * FROM `ImageElement` WHERE `record_id` = ?");

        // The null and non-null cases use separate binding calls, both at parameter index 1, the
        // only placeholder in the query.
        if (recordId == null) {
            query.K(1);
        } else {
            query.E(1, recordId);
        }

        y_2 builder = this.database;
        builder.b();
        Cursor cursor = builder.k(query);

        try {
            // Column positions are looked up once by name before the loop and then used as Cursor
            // indexes for every row, so the order of columns from SELECT * does not matter.
            int flipXCol = a1.b_2.a(cursor, "is_flip_x");
            int flipYCol = a1.b_2.a(cursor, "is_flip_y");
            int filterIdCol = a1.b_2.a(cursor, "filter_id");
            int brightnessCol = a1.b_2.a(cursor, "brightness");
            int contrastCol = a1.b_2.a(cursor, "contrast");
            int elementIdCol = a1.b_2.a(cursor, "id");
            int recordIdCol = a1.b_2.a(cursor, "record_id");
            int centerXCol = a1.b_2.a(cursor, "center_x");
            int centerYCol = a1.b_2.a(cursor, "center_y");
            int widthCol = a1.b_2.a(cursor, "width");
            int heightCol = a1.b_2.a(cursor, "height");
            int degreeCol = a1.b_2.a(cursor, "degree");
            int updateTimeCol = a1.b_2.a(cursor, "update_time");

            // The list is sized to the row count; an empty result returns an empty list, never
            // null.
            ArrayList images = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ImageSnapshot img = new ImageSnapshot();
                // Flags are stored as integers, and any nonzero value reads as true.
                img.flipX = cursor.getInt(flipXCol) != 0;
                img.flipY = cursor.getInt(flipYCol) != 0;

                img.filterId = cursor.getInt(filterIdCol);
                img.brightness = cursor.getInt(brightnessCol);
                img.contrast = cursor.getInt(contrastCol);

                // Columns that may be NULL are checked with isNull first so their fields get null;
                // degree and update_time are read directly without that check.
                if (cursor.isNull(elementIdCol)) {
                    img.elementId = null;
                } else {
                    img.elementId = cursor.getString(elementIdCol);
                }
                if (cursor.isNull(recordIdCol)) {
                    img.recordId = null;
                } else {
                    img.recordId = cursor.getString(recordIdCol);
                }

                if (cursor.isNull(centerXCol)) {
                    img.centerX = null;
                } else {
                    img.centerX = cursor.getFloat(centerXCol);
                }
                if (cursor.isNull(centerYCol)) {
                    img.centerY = null;
                } else {
                    img.centerY = cursor.getFloat(centerYCol);
                }
                if (cursor.isNull(widthCol)) {
                    img.width = null;
                } else {
                    img.width = cursor.getFloat(widthCol);
                }
                if (cursor.isNull(heightCol)) {
                    img.height = null;
                } else {
                    img.height = cursor.getFloat(heightCol);
                }

                img.degree = cursor.getFloat(degreeCol);
                img.updateTime = cursor.getLong(updateTimeCol);
                images.add(img);
            }
            return images;
        } finally {
            // The cursor is closed and t() is called on the query even when reading a row throws.
            cursor.close();
            query.t();
        }
    }

    public ImageElementDaoImpl(y_2 db) {
        this.database = db;
        // The adapter is built on the same database object as the DAO.
        this.insertAdapter = new ImageElementInsertionAdapter(db);
    }
}
