package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.o_2;

import java.util.Set;

/**
 * Reads and writes the app's shared preferences by the type of the value: the default value's
 * type picks the getter, the stored value's type picks the setter.
 */
public final class PreferenceUtil {
    /** The file that the app's settings are kept in when no other name is given. */
    public static final String DEFAULT_NAME = "Config";

    private PreferenceUtil() {
    }

    public static SharedPreferences getPreferences(String name) {
        return o_2.a.getSharedPreferences(name == null ? DEFAULT_NAME : name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(SharedPreferences prefs, String key, T defaultValue) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof String) {
            value = prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Set) {
            value = prefs.getStringSet(key, (Set<String>) defaultValue);
        } else {
            // With no default to go by, whatever is stored under the key is returned as it is.
            value = prefs.getAll().get(key);
        }
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Reads key from the default settings file. */
    public static <T> T get(String key, T defaultValue) {
        return get(getPreferences(DEFAULT_NAME), key, defaultValue);
    }

    /** Writes key into the default settings file; null removes it. */
    public static void put(String key, Object value) {
        put(getPreferences(DEFAULT_NAME), key, value);
    }
}
