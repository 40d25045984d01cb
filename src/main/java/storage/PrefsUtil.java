package storage;

import android.content.SharedPreferences;

import preferences.PreferenceUtil;

/**
 * The app's settings files under the name the template screens use.
 */
public final class PrefsUtil {

    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(String name) {
        return PreferenceUtil.getPreferences(name);
    }
}
