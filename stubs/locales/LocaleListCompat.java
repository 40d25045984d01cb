// Stand-in for androidx.core.os.LocaleListCompat (called here as locales.LocaleListCompat).
package locales;

import android.os.LocaleList;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper impl;

    /**
     * Public in this stub, unlike androidx, whose constructor is private so instances come from
     * its factory methods.
     */
    public LocaleListCompat(LocaleListWrapper impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        }
        return new LocaleListCompat(new LocaleListWrapper(LocaleList.forLanguageTags(tags)));
    }
}
