package app.setting;

import android.text.TextUtils;

import app.print3.PrintSetting;

/**
 * Rules on print settings shared by the print screens.
 */
public class PrintSettingUtil {

    /**
     * True for a named sheet size (A4, Letter, Card, ...); false for a roll, whose size is named
     * by its width alone ("53", "80").
     */
    public static boolean isStandardSize(PrintSetting setting) {
        String name = setting.size.name;
        return !TextUtils.isEmpty(name) && !TextUtils.isDigitsOnly(name);
    }
}
