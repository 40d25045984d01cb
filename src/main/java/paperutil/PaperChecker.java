package paperutil;

import app.print3.PrintSetting;

/**
 * The paper checks (support.PaperChecker) under the name the paper filters import: a setting is
 * "supported" by the big-roll feed when it is a big roll.
 */
public final class PaperChecker extends support.PaperChecker {

    public static boolean isSupported(PrintSetting setting) {
        return isBigRoll(setting);
    }
}
