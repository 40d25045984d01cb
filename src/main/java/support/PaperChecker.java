package support;

import app.print3.PrintSetting;

/**
 * Which roll paper a print setting is: a big roll is as wide as a sheet (A4 or Letter, cut to
 * pages), a small roll is a narrow strip (53, 80, 110 mm and less).
 */
public class PaperChecker {

    public static boolean isBigRoll(PrintSetting setting) {
        return setting.size != null && setting.size.width >= 210;
    }
}
