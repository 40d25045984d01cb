// Stand-in for androidx.appcompat.app.AppCompatDelegate's per-app locale state (called here as
// delegate.AppLocaleManager): the live delegates, the locales asked for in-process and the calls
// into the platform LocaleManager (API 33+).
package delegate;

import android.content.Context;
import android.os.LocaleList;


import locales.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class AppLocaleManager {
    public static final LocaleUtils.LocaleTagHolder localeHolder = new LocaleUtils.LocaleTagHolder();
    public static final java.util.Set<WeakReference<AppLocaleManager>> instances = new java.util.HashSet<>();
    public static LocaleListCompat requestedLocales;
    public static volatile boolean localesSynced;

    public final Context context;

    public AppLocaleManager(Context context) {
        this.context = context;
        synchronized (instances) {
            instances.add(new WeakReference<>(this));
        }
    }

    public Context getContext() {
        return context;
    }

    /** The platform LocaleManager's application-locale calls, made by reflection (API 33). */
    public static final class LocaleManagerApi {
        private LocaleManagerApi() {
        }

        public static LocaleList getLocales(Object localeManager) {
            try {
                Method method = localeManager.getClass().getMethod("getApplicationLocales");
                return (LocaleList) method.invoke(localeManager);
            } catch (ReflectiveOperationException e) {
                return LocaleList.getEmptyLocaleList();
            }
        }

        /**
         * Reflection failures are ignored here and leave the locales unset; AppCompat calls
         * setApplicationLocales directly with no catch.
         */
        public static void setLocales(Object localeManager, LocaleList locales) {
            try {
                Method method = localeManager.getClass().getMethod("setApplicationLocales", LocaleList.class);
                method.invoke(localeManager, locales);
            } catch (ReflectiveOperationException ignored) {
                // No platform locale manager to tell.
            }
        }
    }

    public static final class LanguageTagConverter {
        private LanguageTagConverter() {
        }

        public static LocaleList fromTags(String tags) {
            return tags == null || tags.isEmpty() ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(tags);
        }
    }
}
