/*
 * Snap helper whose snap distance becomes zero while snapDisabled is set. BannerScrollListener
 * sets the flag when scrolling stops at the first or last item.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

public final class BannerSnapHelper extends v_2 {

    public boolean snapDisabled = false;


    @Override public final int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager,
            View targetView
    ) {
        if (snapDisabled) {
            // Zero in both axes means no corrective scroll happens.
            return new int[]{0, 0};
        }

        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

}
