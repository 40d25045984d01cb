package paper;

import app.print3.PrintSetting;

/**
 * Tells the named paper sizes (sheets such as A4 or Letter, which have a height) from the rolls,
 * whose width is all that is known of them.
 */
public final class PaperUtil {

    private PaperUtil() {
    }

    public static boolean isPresetPaper(PrintSetting setting) {
        return setting.size.height > 0;
    }
}
