// Stand-in for androidx.room.Room under a readable name.
package app.callback3;

import android.content.Context;

public final class RoomHelper {
    private RoomHelper() {
    }

    public static <T extends RoomBuilder> RoomBuilder.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomBuilder.Builder<>(context, klass, name);
    }
}
