// Stand-in for androidx.room.Room: creates builders of Room databases.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /** The generated class beside the database class: its name plus the suffix. */
    static <T> T getGeneratedImplementation(Class<?> klass, String suffix) {
        String full = klass.getName() + suffix;
        try {
            @SuppressWarnings("unchecked")
            Class<T> implClass = (Class<T>) Class.forName(full, true, klass.getClassLoader());
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + full + " does not exist");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
    }
}
