/*
 * Sets item spacing for a four-column grid: the first row gets a larger top gap than later rows,
 * and the outermost columns get a larger outer gap.
 */
package app.material2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.yxslib.util.ScreenUtil;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int columnCount = 4;
        // The position is made 1-based, so position % 4 gives 1 for the first column and 0 for the
        // fourth. A view with no adapter position (-1) becomes 0 and is spaced like a first-row,
        // fourth-column item.
        int position = parent.getChildAdapterPosition(view) + 1;
        // First row and outer columns get the wider spacing
        if (position <= columnCount) {
            outRect.top = ScreenUtil.dpToPx(15.0F);
        } else {
            outRect.top = ScreenUtil.dpToPx(10.0F);
        }
        // Example: item 8 gives mod 0, so it is in the fourth column with left 10 dp and right 15
        // dp.
        int mod = position % columnCount;
        if (mod == 1) {
            outRect.left = ScreenUtil.dpToPx(15.0F);
        } else if (mod == 2 || mod == 3) {
            outRect.left = ScreenUtil.dpToPx(10.0F);
        } else {
            outRect.left = ScreenUtil.dpToPx(10.0F);
            outRect.right = ScreenUtil.dpToPx(15.0F);
        }
    }

}
