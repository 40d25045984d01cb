// Stand-in for androidx.room.Room under its short name: a(context, class, name) is
// databaseBuilder.
package app.callback3;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class v_2 {
    private v_2() {
    }

    public static <T extends RoomDatabase> y_2.a_2<T> a(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new y_2.a_2<>(context, klass, name);
    }
}
