package app.log;

import java.util.HashSet;
import java.util.Set;

import preferences.PreferenceUtil;

/**
 * Settings kept by name of file and key ("Config", "showPrivacyPolicyDialog"), such as whether a
 * hint or dialog was seen. The EventLogger classes of the other packages extend this one.
 */
public class EventLogger {
    public EventLogger() {
    }

    /** Stores value under key in the settings file name; null removes it. */
    public static void put(String name, String key, Object value) {
        PreferenceUtil.put(PreferenceUtil.getPreferences(name), key, value);
    }

    public static void log(String name, String key, Object value) {
        put(name, key, value);
    }

    public static void record(String name, String key, Object value) {
        put(name, key, value);
    }

    /** The setting under key in the settings file name, or defaultValue when none is stored. */
    public static <T> T get(String name, String key, T defaultValue) {
        return PreferenceUtil.get(PreferenceUtil.getPreferences(name), key, defaultValue);
    }

    public static Boolean getBoolean(String name, String key, Boolean defaultValue) {
        return get(name, key, defaultValue);
    }

    public static Boolean getFlag(String name, String key, Boolean defaultValue) {
        return get(name, key, defaultValue);
    }

    public static Integer getInteger(String name, String key, Integer defaultValue) {
        return get(name, key, defaultValue);
    }

    public static String getString(String name, String key, String defaultValue) {
        return get(name, key, defaultValue);
    }

    public static String getValue(String name, String key, String defaultValue) {
        return get(name, key, defaultValue);
    }

    /** The keys stored in the settings file name. */
    public static Set<String> getKeys(String name) {
        return new HashSet<>(PreferenceUtil.getPreferences(name).getAll().keySet());
    }
}
