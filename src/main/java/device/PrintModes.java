package device;

import app.print3.PrintSetting;

/**
 * Rules on a print setting that the printer models share.
 */
public class PrintModes {

    /** Cut sheets print one page at a time, each confirmed by the printer. */
    public static boolean isPaginated(PrintSetting setting) {
        return setting.media == PrintSetting.LabelType.SINGLE || setting.media == PrintSetting.LabelType.MARK
                || setting.media == PrintSetting.LabelType.FOLD;
    }

    /** Roll paper cut to a page: a size with a height. */
    public static boolean isRollEnabled(PrintSetting setting) {
        return setting.size != null && setting.size.height > 0;
    }

    /** A page of fixed height whose image is padded to fill it. */
    public static boolean isAdjustable(PrintSetting setting) {
        return setting.media != PrintSetting.LabelType.ROLL && setting.size != null && setting.size.height > 0;
    }
}
