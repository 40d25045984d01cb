/*
 * Sets the vertical scale of the banner items on either side of the current position, using scroll
 * state shared through public fields. BannerScrollListener and ScrollToPositionTask write scrollX,
 * currentPosition and cellWidth. updateScales then reads them and applies scaleY to up to three
 * views.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerScaler {

    /** 条目的基础缩放值 */
    private static final float MAX_SCALE = 1.0F;
    /** 缩放随偏移比例变化的系数 */
    private static final float MIN_SCALE = 0;

    /**
     * Index the banner is centred on; it moves only after scrollX has gone a full cellWidth away
     * from it.
     */
    public int currentPosition;
    /**
     * Running horizontal scroll in pixels, summed from every non-zero onScrolled dx.
     */
    public int scrollX;
    public int cellWidth;
    public int itemWidth;
    public int viewWidth;

    public RecyclerView recyclerView;

    public final BannerSnapHelper decoration = new BannerSnapHelper();


    /** 缩放RecyclerView内的条目 */
    public static void updateScales(BannerScaler scaler) {
        // Fraction of a cell scrolled away from the current item, never below 0.0001; e.g.
        // cellWidth 300, position 2, scrollX 690 gives 90 / 300 = 0.3.
        float percent = (float) Math.max(
                Math.abs(scaler.scrollX - scaler.currentPosition * scaler.cellWidth) * 1.0 / scaler.cellWidth,
                0.0001
        );

        View left = null;
        View center = null;
        View right = null;

        // Neighbours are looked up only inside the adapter range, and findViewByPosition returns
        // null for views not laid out, hence the null checks below.
        if (scaler.currentPosition > 0) {
            left = scaler.recyclerView.getLayoutManager().findViewByPosition(scaler.currentPosition - 1);
        }

        center = scaler.recyclerView.getLayoutManager().findViewByPosition(scaler.currentPosition);

        if (scaler.currentPosition < scaler.recyclerView.getAdapter().getItemCount() - 1) {
            right = scaler.recyclerView.getLayoutManager().findViewByPosition(scaler.currentPosition + 1);
        }

        if (left != null) {
            // Scale is MIN_SCALE * percent + MAX_SCALE; with the constants as set, 0 * 0.3 + 1.0 =
            // 1.0.
            left.setScaleY(MIN_SCALE * percent + MAX_SCALE);
        }

        if (center != null) {
            center.setScaleY(MIN_SCALE * percent + MAX_SCALE);
        }

        if (right != null) {
            right.setScaleY(MIN_SCALE * percent + MAX_SCALE);
        }
    }

}
