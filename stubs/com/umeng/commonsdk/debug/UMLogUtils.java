// Stand-in for the Umeng SDK's debug log helper: it records nothing; makeUrl gives the link as the
// text to log.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String url) {
        return url;
    }
}
