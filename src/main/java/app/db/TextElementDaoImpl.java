/*
 * Stores and loads TextSnapshot rows in the TextElement table. insertAll passes a list to the
 * nested insert adapter, whose SQL text and binder define one row per snapshot in a fixed
 * eighteen-column order. findByRecordId runs a one-parameter SELECT and maps each cursor row onto
 * a new TextSnapshot. Booleans are stored as 0/1 integers and the Align enum as its name, through
 * a pair of private converters that both reject unknown values. The INSERT column list and the
 * names looked up on the cursor must stay in step with the table.
 */
package app.db;

import android.database.Cursor;

import app.db.entity.TextSnapshot;

import a1.b_2;

import c1.f_2;

import com.landarix.note.model.entity.element.TextElement;

import java.util.ArrayList;
import java.util.List;

import app.callback3.a0_2;
import app.callback3.k_2;
import app.callback3.y_2;

/**
 * Holds one database handle and one insert adapter built on it in the constructor, so both methods
 * work against the same database.
 */
public final class TextElementDaoImpl implements GraphicElementDao {

    public final y_2 database;
    public final TextElementInsertAdapter insertAdapter;

    public TextElementDaoImpl(final y_2 database) {
        this.database = database;
        this.insertAdapter = new TextElementInsertAdapter(database);
    }

    /**
     * The finally block runs database.i() whether insertion succeeds or throws, while database.l()
     * is reached only when the adapter call returns without an exception.
     */
    @Override
    public final void insertAll(List<TextSnapshot> snapshots) {
        database.b();
        database.c();
        try {
            insertAdapter.g(snapshots);
            database.l();
        } finally {
            database.i();
        }
    }

    /**
     * Returns the rows whose record_id equals the argument, in cursor order, as a list that is
     * empty when nothing matches; a null argument takes its own branch instead of being passed to
     * E.
     */
    @Override
    public final ArrayList<TextSnapshot> findByRecordId(String recordId) {
        final String _sql = "SELECT * FROM `TextElement` WHERE `record_id` = ?";
        // The statement is created with a count of one, matching the single ? in the query.
        final a0_2 _statement = a0_2.b(1, _sql);
        int _argIndex = 1;
        if (recordId == null) {
            _statement.K(_argIndex);
        } else {
            _statement.E(_argIndex, recordId);
        }
        database.b();
        final Cursor _cursor = this.database.k(_statement);
        try {
            // Column positions are looked up by name once before the loop, so the column order of
            // SELECT * does not matter, but every name must exist in the table.
            final int _cursorIndexOfText = b_2.a(_cursor, "text");
            final int _cursorIndexOfBubbleId = b_2.a(_cursor, "bubble_id");
            final int _cursorIndexOfTypefaceId = b_2.a(_cursor, "typeface_id");
            final int _cursorIndexOfTextSize = b_2.a(_cursor, "text_size");
            final int _cursorIndexOfIsBold = b_2.a(_cursor, "is_bold");
            final int _cursorIndexOfIsUnderline = b_2.a(_cursor, "is_underline");
            final int _cursorIndexOfIsItalic = b_2.a(_cursor, "is_italic");
            final int _cursorIndexOfAlign = b_2.a(_cursor, "align");
            final int _cursorIndexOfLineSpacing = b_2.a(_cursor, "line_spacing");
            final int _cursorIndexOfLetterSpacing = b_2.a(_cursor, "letter_spacing");
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfRecordId = b_2.a(_cursor, "record_id");
            final int _cursorIndexOfCenterX = b_2.a(_cursor, "center_x");
            final int _cursorIndexOfCenterY = b_2.a(_cursor, "center_y");
            final int _cursorIndexOfWidth = b_2.a(_cursor, "width");
            final int _cursorIndexOfHeight = b_2.a(_cursor, "height");
            final int _cursorIndexOfDegree = b_2.a(_cursor, "degree");
            final int _cursorIndexOfUpdateTime = b_2.a(_cursor, "update_time");
            final ArrayList<TextSnapshot> _result = new ArrayList<TextSnapshot>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TextSnapshot _item;
                _item = new TextSnapshot();
                // Text and nullable float columns check isNull first, so SQL NULL stays null in
                // the snapshot.
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _item.text = null;
                } else {
                    _item.text = _cursor.getString(_cursorIndexOfText);
                }
                _item.bubbleId = _cursor.getInt(_cursorIndexOfBubbleId);
                if (_cursor.isNull(_cursorIndexOfTypefaceId)) {
                    _item.typefaceId = null;
                } else {
                    _item.typefaceId = _cursor.getString(_cursorIndexOfTypefaceId);
                }
                _item.textSize = _cursor.getInt(_cursorIndexOfTextSize);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsBold);
                // Any nonzero integer reads as true, so a stored 1 or 2 both give bold = true and
                // only 0 gives false.
                _item.bold = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnderline);
                _item.underline = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsItalic);
                _item.italic = _tmp_2 != 0;
                final String _tmp_3;
                // Align is read without an isNull check; the converter returns null for a null
                // string and throws for any name other than LEFT, CENTER or RIGHT, and the
                // exception leaves the method while the finally block still closes the cursor.
                _tmp_3 = _cursor.getString(_cursorIndexOfAlign);
                _item.align = __Align_stringToEnum(_tmp_3);
                _item.lineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
                _item.lineSpacingValue = _cursor.getFloat(_cursorIndexOfLetterSpacing);
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.elementId = null;
                } else {
                    _item.elementId = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _item.recordId = null;
                } else {
                    _item.recordId = _cursor.getString(_cursorIndexOfRecordId);
                }
                if (_cursor.isNull(_cursorIndexOfCenterX)) {
                    _item.centerX = null;
                } else {
                    _item.centerX = _cursor.getFloat(_cursorIndexOfCenterX);
                }
                if (_cursor.isNull(_cursorIndexOfCenterY)) {
                    _item.centerY = null;
                } else {
                    _item.centerY = _cursor.getFloat(_cursorIndexOfCenterY);
                }
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                    _item.width = null;
                } else {
                    _item.width = _cursor.getFloat(_cursorIndexOfWidth);
                }
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _item.height = null;
                } else {
                    _item.height = _cursor.getFloat(_cursorIndexOfHeight);
                }
                _item.degree = _cursor.getFloat(_cursorIndexOfDegree);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the statement whether the loop finishes or a
            // conversion throws.
            _cursor.close();
            _statement.t();
        }
    }

    /**
     * Maps each Align constant to its own name; a switch on null throws NullPointerException,
     * which is why the binder checks align for null before calling this.
     */
    private String __Align_enumToString(TextElement.Align value) {
        switch (value) {
            case LEFT:
                return "LEFT";
            case CENTER:
                return "CENTER";
            case RIGHT:
                return "RIGHT";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * For example "CENTER" gives Align.CENTER, while a lowercase "center" throws
     * IllegalArgumentException because matching is exact.
     */
    private TextElement.Align __Align_stringToEnum(String value) {
        // A missing column value maps to no alignment
        if (value == null) {
            return null;
        }
        switch (value) {
            case "LEFT":
                return TextElement.Align.LEFT;
            case "CENTER":
                return TextElement.Align.CENTER;
            case "RIGHT":
                return TextElement.Align.RIGHT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Supplies the INSERT text from b() and fills its eighteen placeholders from one TextSnapshot
     * in d().
     */
    final class TextElementInsertAdapter extends k_2 {

        TextElementInsertAdapter(y_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // INSERT OR ABORT makes SQLite abort the current statement on a constraint conflict,
            // such as a duplicate key, instead of replacing the existing row.
            return "INSERT OR ABORT INTO `TextElement` (`text`,`bubble_id`,`typeface_id`,`text_size`,`is_bold`,`is_underline`,`is_italic`,`align`,`line_spacing`,`letter_spacing`,`id`,`record_id`,`center_x`,`center_y`,`width`,`height`,`degree`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        /**
         * Slot numbers 1 to 18 follow the column list in b() exactly, so adding or reordering a
         * column means changing both.
         */
        @Override
        public final void d(f_2 statement, Object object) {
            // The cast assumes only TextSnapshot objects reach this adapter; any other type throws
            // ClassCastException.
            final TextSnapshot entity = (TextSnapshot) object;
            if (entity.text == null) {
                statement.K(1);
            } else {
                statement.E(1, entity.text);
            }
            statement.k(2, entity.bubbleId);
            if (entity.typefaceId == null) {
                statement.K(3);
            } else {
                statement.E(3, entity.typefaceId);
            }
            statement.k(4, entity.textSize);
            final int _tmp;
            // Booleans are stored as 1 or 0, matching the nonzero test used when reading.
            _tmp = entity.bold ? 1 : 0;
            statement.k(5, _tmp);
            final int _tmp_1;
            _tmp_1 = entity.underline ? 1 : 0;
            statement.k(6, _tmp_1);
            final int _tmp_2;
            _tmp_2 = entity.italic ? 1 : 0;
            statement.k(7, _tmp_2);
            final String _tmp_3;
            // A null align skips the converter and goes to the null branch for slot 8; LEFT is
            // stored as the text "LEFT".
            if (entity.align == null) {
                _tmp_3 = null;
            } else {
                _tmp_3 = __Align_enumToString(entity.align);
            }
            if (_tmp_3 == null) {
                statement.K(8);
            } else {
                statement.E(8, _tmp_3);
            }
            // For the float columns the value comes before the slot number, unlike the integer and
            // string calls.
            statement.A(entity.lineSpacing, 9);
            statement.A(entity.lineSpacingValue, 10);
            if (entity.elementId == null) {
                statement.K(11);
            } else {
                statement.E(11, entity.elementId);
            }
            if (entity.recordId == null) {
                statement.K(12);
            } else {
                statement.E(12, entity.recordId);
            }
            // The position and size fields are boxed floats checked before binding, so a null
            // width reaches slot 15 through the null branch.
            if (entity.centerX == null) {
                statement.K(13);
            } else {
                statement.A(entity.centerX, 13);
            }
            if (entity.centerY == null) {
                statement.K(14);
            } else {
                statement.A(entity.centerY, 14);
            }
            if (entity.width == null) {
                statement.K(15);
            } else {
                statement.A(entity.width, 15);
            }
            if (entity.height == null) {
                statement.K(16);
            } else {
                statement.A(entity.height, 16);
            }
            statement.A(entity.degree, 17);
            statement.k(18, entity.updateTime);
        }
    }
}
