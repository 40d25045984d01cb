/*
 * Implements the record store over one database handle that every method uses. Each finder builds
 * a query from fixed SQL, with the record id as its argument where the SQL has a placeholder, and
 * runs it to get a Cursor. It then resolves column indexes by name once and copies each row into a
 * new entity added to a list. Once the cursor exists, a finally block closes it and calls t() on
 * the query. Both delete methods pass entities to one shared RecordDeleteAdapter between c() and
 * l() on the handle, with i() in a finally block.
 */
package app.dao;

import android.database.Cursor;

import com.landarix.compat.database.OldDatabase;

import java.util.ArrayList;
import java.util.List;

import a1.b_2;
import app.entity.Sticker2;
import app.entity.TimedCount;
import app.callback3.a0_2;
import app.callback3.y_2;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Every query and transaction call in this class goes through this handle. Assigning the
     * OldDatabase argument to a y_2 field compiles only because OldDatabase is a y_2.
     */
    public final y_2 __db;

    /**
     * One adapter, built on the same database as the handle, serves both the single and the batch
     * delete.
     */
    public final RecordDeleteAdapter __deleteAdapterOfTimedCount;

    public RecordDaoImpl(OldDatabase database) {
        this.__db = database;
        this.__deleteAdapterOfTimedCount = new RecordDeleteAdapter(database);
    }

    /**
     * Returns one stroke sticker per Image row whose recordId matches. An id with no rows gives an
     * empty list, not null.
     */
    @Override
    public final ArrayList findImages(long recordID) {
        String str;
        // The leading 1 matches the single ? placeholder in the SQL. Queries without a placeholder
        // pass 0 instead.
        a0_2 sql = a0_2.b(1, "SELECT * FROM Image WHERE recordId == ?");
        sql.k(1, recordID);
        // b() comes before k() here and before every query or transaction in these DAOs, so keep
        // that order when adding methods.
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            // Column positions are resolved by name once, before the loop, and reused for every
            // row, so the mapping below depends on these indexes and not on the table's column
            // order.
            int brightnessIdx = b_2.a(query, "brightness");
            int saturationIdx = b_2.a(query, "saturation");
            int imgPathIdx = b_2.a(query, "imgPath");
            int filterFlagIdx = b_2.a(query, "filterFlag");
            int descriptionIdx = b_2.a(query, "description");
            int imgRotationIdx = b_2.a(query, "imgRotation");
            int idIdx = b_2.a(query, "id");
            int leftIdx = b_2.a(query, "left");
            int topIdx = b_2.a(query, "top");
            int widthIdx = b_2.a(query, "width");
            int heightIdx = b_2.a(query, "height");
            int rotationIdx = b_2.a(query, "rotation");
            int recordIdIdx = b_2.a(query, "recordId");
            // getCount() presizes the list to the number of rows, so adding them never has to grow
            // it.
            ArrayList arrayList = new ArrayList(query.getCount());

            // moveToNext() starts before the first row, so the loop visits every row and does not
            // run at all on an empty result.
            while (query.moveToNext()) {
                Sticker2.StrokeSticker image = new Sticker2.StrokeSticker();
                image.stroke = query.getInt(brightnessIdx);
                image.opacity = query.getInt(saturationIdx);
                // isNull is checked first so that a NULL imgPath reaches color as null rather than
                // going through getString.
                if (query.isNull(imgPathIdx)) {
                    str = null;
                } else {
                    str = query.getString(imgPathIdx);
                }
                image.color = str;
                image.flag = query.getInt(filterFlagIdx);

                // description and image rotation are read but not stored
                if (!query.isNull(descriptionIdx)) {
                    query.getString(descriptionIdx);
                }

                query.getInt(imgRotationIdx);
                // The row's id is stored in createdAt and its recordId in duration, so callers
                // find the database keys in those two fields.
                image.createdAt = query.getLong(idIdx);
                image.left = query.getInt(leftIdx);
                image.top = query.getInt(topIdx);
                image.right = query.getInt(widthIdx);
                image.bottom = query.getInt(heightIdx);
                image.rotation = query.getInt(rotationIdx);
                image.duration = query.getLong(recordIdIdx);

                arrayList.add(image);
            }

            return arrayList;
        } finally {
            // These run whether the loop finishes or a getter throws, and close the cursor before
            // t() is called on the query.
            query.close();
            sql.t();
        }
    }


    /**
     * Deletes one record through the adapter's single-entity call e().
     */
    @Override
    public final void deleteRecord(TimedCount record) {
        this.__db.b();
        // l() follows the adapter call inside the try, so it is reached only if e() returns
        // normally. i() sits in finally and runs either way, which pairs it with the c() above.
        this.__db.c();
        try {
            // The adapter deletes by the record's timestamp field. Both finders fill that field
            // from the id column, so a record read there can be passed straight back here.
            this.__deleteAdapterOfTimedCount.e(record);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }

    /**
     * Returns every Record row with the highest id first. For example, ids 3, 7 and 5 come back as
     * 7, 5, 3.
     */
    @Override
    public final ArrayList findAllRecords() {
        a0_2 sql = a0_2.b(0, "SELECT * FROM Record ORDER BY id DESC");
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int idIdx = b_2.a(query, "id");
            int updateTimeIdx = b_2.a(query, "updateTime");
            int typeIdx = b_2.a(query, "type");
            int previewPathIdx = b_2.a(query, "previewPath");
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                TimedCount count = new TimedCount();
                // timestamp holds the row id, which is the value RecordDeleteAdapter binds when
                // deleting.
                count.timestamp = query.getLong(idIdx);

                if (!query.isNull(updateTimeIdx)) {
                    query.getString(updateTimeIdx);
                }

                // The integer type column is stored in count.
                count.count = query.getInt(typeIdx);

                if (!query.isNull(previewPathIdx)) {
                    query.getString(previewPathIdx);
                }

                arrayList.add(count);
            }

            return arrayList;
        } finally {
            query.close();
            sql.t();
        }
    }

    /**
     * Returns one filter sticker per Text row of the record. As in findImages, a record with no
     * text rows gives an empty list.
     */
    @Override
    public final ArrayList findTexts(long recordID) {
        String str;
        a0_2 sql = a0_2.b(1, "SELECT * FROM Text WHERE recordId == ?");
        sql.k(1, recordID);
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int textIdx = b_2.a(query, "text");
            int sizeIdx = b_2.a(query, "size");
            int typefaceIdx = b_2.a(query, "typeface");
            int alignIdx = b_2.a(query, "align");
            int hasLineIdx = b_2.a(query, "hasLine");
            int isBoldIdx = b_2.a(query, "isBold");
            int isItalicIdx = b_2.a(query, "isItalic");
            int resIdIdx = b_2.a(query, "resId");
            int idIdx = b_2.a(query, "id");
            int leftIdx = b_2.a(query, "left");
            int topIdx = b_2.a(query, "top");
            int widthIdx = b_2.a(query, "width");
            int heightIdx = b_2.a(query, "height");
            int rotationIdx = b_2.a(query, "rotation");
            int recordIdIdx = b_2.a(query, "recordId");
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                Sticker2.FilterSticker text = new Sticker2.FilterSticker();
                if (query.isNull(textIdx)) {
                    str = null;
                } else {
                    str = query.getString(textIdx);
                }

                text.name = str;
                // size is read as a float, unlike the integer geometry columns that follow.
                text.scale = query.getFloat(sizeIdx);
                if (!query.isNull(typefaceIdx)) {
                    query.getString(typefaceIdx);
                }
                text.tint = query.getInt(alignIdx);
                // Each integer flag becomes a boolean by comparing with zero, so 1 or any other
                // non-zero value gives true and 0 gives false. The same rule applies to isBold and
                // isItalic.
                text.flipped = query.getInt(hasLineIdx) != 0;
                text.locked = query.getInt(isBoldIdx) != 0;
                text.visible = query.getInt(isItalicIdx) != 0;
                // resId is stored in layer.
                text.layer = query.getInt(resIdIdx);
                text.createdAt = query.getLong(idIdx);
                text.left = query.getInt(leftIdx);
                text.top = query.getInt(topIdx);
                text.right = query.getInt(widthIdx);
                text.bottom = query.getInt(heightIdx);
                text.rotation = query.getInt(rotationIdx);
                text.duration = query.getLong(recordIdIdx);

                arrayList.add(text);
            }

            return arrayList;
        } finally {
            query.close();
            sql.t();
        }
    }

    /**
     * Deletes a whole list through the adapter's list form f() inside a single c(), l(), i()
     * sequence. l() is reached only if f() handles the entire list without throwing.
     */
    @Override
    public final void deleteRecords(List<TimedCount> records) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deleteAdapterOfTimedCount.f(records);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }

    /**
     * Maps each QrCode row of the record to a text sticker. A NULL text is kept as null, and the
     * same id, position, size, rotation and recordId columns are copied as in the other finders.
     */
    @Override
    public final ArrayList findQrCodes(long recordID) {
        String str;
        a0_2 sql = a0_2.b(1, "SELECT * FROM QrCode WHERE recordId == ?");
        sql.k(1, recordID);
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int textIdx = b_2.a(query, "text");
            int idIdx = b_2.a(query, "id");
            int leftIdx = b_2.a(query, "left");
            int topIdx = b_2.a(query, "top");
            int widthIdx = b_2.a(query, "width");
            int heightIdx = b_2.a(query, "height");
            int rotationIdx = b_2.a(query, "rotation");
            int recordIdIdx = b_2.a(query, "recordId");
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                Sticker2.TextSticker textSticker = new Sticker2.TextSticker();
                if (query.isNull(textIdx)) {
                    str = null;
                } else {
                    str = query.getString(textIdx);
                }

                textSticker.text = str;
                textSticker.createdAt = query.getLong(idIdx);
                textSticker.left = query.getInt(leftIdx);
                textSticker.top = query.getInt(topIdx);
                textSticker.right = query.getInt(widthIdx);
                textSticker.bottom = query.getInt(heightIdx);
                textSticker.rotation = query.getInt(rotationIdx);
                textSticker.duration = query.getLong(recordIdIdx);

                arrayList.add(textSticker);
            }

            return arrayList;
        } finally {
            query.close();
            sql.t();
        }
    }

    /**
     * Reads the Tables rows of a record into paint stickers. The table name is quoted with
     * backticks in the SQL.
     */
    @Override
    public final ArrayList findTables(long recordID) {
        a0_2 sql = a0_2.b(1, "SELECT * FROM `Tables` WHERE recordId == ?");
        sql.k(1, recordID);
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int rowCountIdx = b_2.a(query, "rowCount");
            int colCountIdx = b_2.a(query, "colCount");
            int innerLineTypeIdx = b_2.a(query, "innerLineType");
            int innerLinerColorIdx = b_2.a(query, "innerLinerColor");
            int outerLinerTypeIdx = b_2.a(query, "outerLinerType");
            int outerLinerColorIdx = b_2.a(query, "outerLinerColor");
            int stringsIdx = b_2.a(query, "strings");
            int idIdx = b_2.a(query, "id");
            int leftIdx = b_2.a(query, "left");
            int topIdx = b_2.a(query, "top");
            int widthIdx = b_2.a(query, "width");
            int heightIdx = b_2.a(query, "height");
            int rotationIdx = b_2.a(query, "rotation");
            int recordIdIdx = b_2.a(query, "recordId");
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                Sticker2.PaintSticker paintSticker = new Sticker2.PaintSticker();
                // The six integer styling columns go, in order, to red, green, blue, alpha,
                // strokeSize and strokeWeight.
                paintSticker.red = query.getInt(rowCountIdx);
                paintSticker.green = query.getInt(colCountIdx);
                paintSticker.blue = query.getInt(innerLineTypeIdx);
                paintSticker.alpha = query.getInt(innerLinerColorIdx);
                paintSticker.strokeSize = query.getInt(outerLinerTypeIdx);
                paintSticker.strokeWeight = query.getInt(outerLinerColorIdx);

                // strings is copied as one text value into fontName, or null when the column is
                // NULL.
                paintSticker.fontName = query.isNull(stringsIdx) ? null : query.getString(stringsIdx);

                paintSticker.createdAt = query.getLong(idIdx);
                paintSticker.left = query.getInt(leftIdx);
                paintSticker.top = query.getInt(topIdx);
                paintSticker.right = query.getInt(widthIdx);
                paintSticker.bottom = query.getInt(heightIdx);
                paintSticker.rotation = query.getInt(rotationIdx);
                paintSticker.duration = query.getLong(recordIdIdx);

                arrayList.add(paintSticker);
            }
            return arrayList;
        } finally {
            query.close();
            sql.t();
        }
    }

    /**
     * Returns the record with the given id, or null when no row matches.
     */
    @Override
    public final TimedCount findRecordById(long id) {
        TimedCount timedCount;
        a0_2 sql = a0_2.b(1, "SELECT * FROM Record WHERE id == ?");
        sql.k(1, id);
        this.__db.b();
        Cursor query = this.__db.k(sql);
        try {
            int idIdx = b_2.a(query, "id");
            int updateTimeIdx = b_2.a(query, "updateTime");
            int typeIdx = b_2.a(query, "type");
            int previewPathIdx = b_2.a(query, "previewPath");
            // moveToFirst() is false on an empty result, which leads to null. Only the first row
            // is read, so if several rows matched, the later ones would be ignored.
            if (query.moveToFirst()) {
                timedCount = new TimedCount();
                timedCount.timestamp = query.getLong(idIdx);
                if (!query.isNull(updateTimeIdx)) {
                    query.getString(updateTimeIdx);
                }
                timedCount.count = query.getInt(typeIdx);

                if (!query.isNull(previewPathIdx)) {
                    query.getString(previewPathIdx);
                }

            } else {
                timedCount = null;
            }
            return timedCount;
        } finally {
            query.close();
            sql.t();
        }
    }


}
