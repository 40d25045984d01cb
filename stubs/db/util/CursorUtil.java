// Stand-in for androidx.room.util.CursorUtil under a readable name.
package db.util;

import android.database.Cursor;

public class CursorUtil extends a1.b_2 {
    public static int getColumnIndex(Cursor cursor, String name) {
        return a(cursor, name);
    }
}
