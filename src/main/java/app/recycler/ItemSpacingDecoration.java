/*
 * Gives every RecyclerView item the same fixed offsets: 15 dp on the right and none on the other
 * sides. The offsets are converted to pixels on each request, so they follow the screen density.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.yxslib.util.ScreenUtil;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;

    public ItemSpacingDecoration() {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 15;
        this.paddingBottom = 0;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Whatever offsets the super call sets are then overwritten on all four sides.
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.left = ScreenUtil.dpToPx(paddingLeft);
        rect.top = ScreenUtil.dpToPx(paddingTop);
        rect.right = ScreenUtil.dpToPx(paddingRight);
        rect.bottom = ScreenUtil.dpToPx(paddingBottom);
    }
}
