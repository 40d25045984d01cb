package printer.rules;

import app.print3.PrintSetting;

/**
 * The print-mode rules ({@link device.PrintModes}) under the names some models use.
 */
public final class MediaRules extends device.PrintModes {

    /** A roll page cut to a sheet size, printed turned. */
    public static boolean isLandscape(PrintSetting setting) {
        return isRollEnabled(setting);
    }

    public static boolean needsPadding(PrintSetting setting) {
        return isAdjustable(setting);
    }
}
