// Stand-in for androidx.room.util.CursorUtil under its short name: a(cursor, name) is
// getColumnIndexOrThrow, which also finds a column whose name came back in backticks.
package a1;

import android.database.Cursor;

public class b_2 {
    public static int a(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + java.util.Arrays.toString(cursor.getColumnNames()));
        }
        return index;
    }
}
