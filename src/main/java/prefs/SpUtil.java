package prefs;

import preferences.PreferenceUtil;

/**
 * Values kept in a named settings file (for example "TattooSP", "ImgPanelSP").
 */
public final class SpUtil {
    private SpUtil() {
    }

    /** The value under key in the file, or defaultValue when none is stored. */
    public static <T> T get(String file, String key, T defaultValue) {
        return PreferenceUtil.get(PreferenceUtil.getPreferences(file), key, defaultValue);
    }

    /** Stores value under key in the file; null removes it. */
    public static void put(String file, String key, Object value) {
        PreferenceUtil.put(PreferenceUtil.getPreferences(file), key, value);
    }
}
