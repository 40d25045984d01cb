package app.log;

import preferences.PreferenceUtil;

/**
 * Settings kept by name of file and key ("Config", "showPrivacyPolicyDialog"), such as whether a
 * hint or dialog was seen.
 */
public class EventLogger {
    protected EventLogger() {
    }

    /** Stores value under key in the settings file name; null removes it. */
    public static void put(String name, String key, Object value) {
        PreferenceUtil.put(PreferenceUtil.getPreferences(name), key, value);
    }

    /** The flag under key in the settings file name, or defaultValue when none is stored. */
    public static Boolean getBoolean(String name, String key, Boolean defaultValue) {
        return PreferenceUtil.get(PreferenceUtil.getPreferences(name), key, defaultValue);
    }
}
