package paper;

import app.print3.PrintSetting;
import app.setting.PrintSettingUtil;

/**
 * The paper-width list's name for the print-setting rules.
 */
public final class PaperSizeUtils extends PrintSettingUtil {

    /** True when the size has a name to show instead of a width. */
    public static boolean hasPaperName(PrintSetting setting) {
        return isStandardSize(setting);
    }
}
