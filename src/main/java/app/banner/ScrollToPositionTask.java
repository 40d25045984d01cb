/*
 * Measures the banner once it runs: the item width is the RecyclerView width minus 60dp, and that
 * value doubles as the cell width used by the scroll arithmetic. It then scrolls smoothly to
 * currentPosition and applies the scales.
 */
package app.banner;

import com.landarix.yxslib.util.ScreenUtil;

public final class ScrollToPositionTask implements Runnable {

    public final BannerScaler scaler;


    public ScrollToPositionTask(BannerScaler scaler) {
        this.scaler = scaler;
    }


    @Override public final void run() {
        BannerScaler scaler = this.scaler;

        // Read at run time, because getWidth is 0 before layout.
        scaler.viewWidth = scaler.recyclerView.getWidth();

        int viewWidth = scaler.viewWidth;
        scaler.itemWidth = viewWidth - ScreenUtil.dpToPx(60);
        scaler.cellWidth = scaler.itemWidth;

        scaler.recyclerView.smoothScrollToPosition(scaler.currentPosition);
        BannerScaler.updateScales(scaler);
    }

}
