/*
 * Keeps the banner's shared scroll state in step with the RecyclerView. onScrolled adds each
 * horizontal delta to scrollX, moves currentPosition once a full cell has been crossed, and
 * rescales the items. onScrollStateChanged switches snapping off on the snap helper when scrolling
 * stops at either end.
 */
package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.scan.view.widget.banner.SpeedRecyclerView;

public final class BannerScrollListener extends RecyclerView.OnScrollListener {

    public final BannerScaler scaler;
    public final RecyclerView recyclerView;


    public BannerScrollListener(BannerScaler scaler, SpeedRecyclerView recyclerView) {
        this.scaler = scaler;
        this.recyclerView = recyclerView;
    }


    @Override public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        BannerScaler scaler = this.scaler;

        // At rest, snapping is switched off only at the two ends; e.g. five items with cellWidth
        // 300 end at scrollX 0 or 4 * 300 = 1200.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 停在第一个或最后一个条目时禁止自动对齐
            scaler.decoration.snapDisabled = (
                    scaler.scrollX == 0
                            || scaler.scrollX == (
                                    this.recyclerView.getAdapter().getItemCount() - 1
                            ) * scaler.cellWidth
            );
        } else {
            // 滑动过程中允许自动对齐
            scaler.decoration.snapDisabled = false;
        }
    }


    @Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Purely vertical motion leaves scrollX and scales unchanged.
        if (dx == 0) {
            return;
        }

        BannerScaler scaler = this.scaler;

        scaler.scrollX += dx;

        int scrollX = scaler.scrollX;
        int currentPosition = scaler.currentPosition;
        int cellWidth = scaler.cellWidth;

        if (cellWidth > 0) {
            int relativeOffset = currentPosition * cellWidth;
            int deltaOffset = Math.abs(scrollX - relativeOffset);
            // A full cell of movement in either direction re-derives the position by integer
            // division. Example: position 1, cellWidth 300, scrollX 600 gives 2. Scrolling back to
            // 299 from position 2 gives a delta of 301 and 299 / 300 = 0.
            boolean snapTriggered = deltaOffset >= cellWidth;
            if (snapTriggered) {
                scaler.currentPosition = scaler.scrollX / cellWidth;
            }
        }

        BannerScaler.updateScales(scaler);
    }

}
