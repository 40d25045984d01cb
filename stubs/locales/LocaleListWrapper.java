// Stand-in for androidx.core.os.LocaleListPlatformWrapper (called here as locales.LocaleListWrapper):
// a LocaleListCompat backed by the platform's LocaleList.
package locales;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    public boolean isEmpty() {
        return localeList == null || localeList.isEmpty();
    }

    public String toLanguageTags() {
        return localeList == null ? "" : localeList.toLanguageTags();
    }
}
