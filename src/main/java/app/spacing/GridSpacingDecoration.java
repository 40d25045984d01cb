/*
 * Sets horizontal gaps between the items of a single row so that the gaps fill the screen width
 * that the items leave free. The first item gets a full gap on its left, the last item gets one on
 * its right, and every item boundary is made of two half gaps.
 */
package app.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.yxslib.util.ScreenUtil;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view,
                                     RecyclerView parent, RecyclerView.State state) {
        int columns = ScreenUtil.getScreenWidth();
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // the first item gets a full gap on its left, the last one on its right, the rest half gaps
        int itemWidth = (columns - this.spacing * itemCount) / (itemCount + 1);
        int left = itemWidth;
        int right = itemWidth / 2;
        if (position != 0) {
            if (position == itemCount - 1) {
                left = right;
                right = itemWidth;
            }
            else {
                left = right;
            }
        }

        rect.set(left, 0, right, 0);
    }
}
