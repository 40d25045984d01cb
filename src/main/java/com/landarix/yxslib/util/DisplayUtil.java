package com.landarix.yxslib.util;

/**
 * Unit conversion under the name some screens use; ScreenUtil does the work.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(float dp) {
        return ScreenUtil.dpToPx(dp);
    }
}
