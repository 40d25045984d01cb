// Stand-in for the youth Banner library's BannerUtils.
package com.youth.banner.util;

import android.content.res.Resources;

public final class BannerUtils {
    private BannerUtils() {
    }

    /**
     * Maps an adapter position to the data position. In loop mode the adapter holds one extra
     * page at each end: 0 shows the last item and realCount + 1 the first.
     */
    public static int getRealPosition(boolean isIncrease, int position, int realCount) {
        if (!isIncrease || realCount == 0) {
            return position;
        }
        if (position == 0) {
            return realCount - 1;
        }
        if (position == realCount + 1) {
            return 0;
        }
        return position - 1;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
