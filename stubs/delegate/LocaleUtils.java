// Stand-in for androidx.appcompat.app.AppLocalesStorageHelper (called here as delegate.LocaleUtils):
// the app locales AppCompat keeps in its own file before API 33, read back for the migration.
package delegate;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LocaleUtils {
    public static final String STORAGE_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private LocaleUtils() {
    }

    /** The stored language tags ("en-US,fr"), or "" when none were stored. */
    public static String readLocales(Context context) {
        File file = new File(context.getFilesDir(), STORAGE_FILE);
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }

    /** Keeps the locale tags that a sync has read (AppCompat's serial executor hand-off). */
    public static final class LocaleTagHolder {
        public volatile String tags;
    }
}
