package com.landarix.basiclib.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import preferences.PreferenceUtil;

/**
 * The app's language: the code stored under "languageCode" in the "Config" settings ("en",
 * "zh-CN", "zh-HK", ...), or the device language when none is stored. apply puts it into the
 * resources of a context.
 */
public final class LocaleManager {

    /** The locale last applied (the device locale until apply runs). */
    public static Locale locale = Locale.getDefault();

    private LocaleManager() {
    }

    /** The stored language code, or the device language's code when none is stored. */
    public static String getLanguageCode() {
        String code = PreferenceUtil.get("languageCode", (String) null);
        return code != null ? code : toCode(Locale.getDefault());
    }

    /** The language of the app as a tag like "en" or "zh-CN". */
    public static String getLanguage() {
        return toCode(getLocale());
    }

    public static Locale getLocale() {
        String code = PreferenceUtil.get("languageCode", (String) null);
        return code == null ? Locale.getDefault() : Locale.forLanguageTag(code);
    }

    /** Applies the stored language to the context's resources. */
    public static void apply(Context context) {
        locale = getLocale();
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void applyLanguage(Context context) {
        apply(context);
    }

    private static String toCode(Locale l) {
        // Chinese keeps its region (zh-CN, zh-HK); other languages are the bare language code.
        return "zh".equals(l.getLanguage()) && !l.getCountry().isEmpty()
                ? l.getLanguage() + "-" + l.getCountry() : l.getLanguage();
    }
}
