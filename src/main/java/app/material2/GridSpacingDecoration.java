/*
 * Spaces a two-column grid by adapter position parity: even positions form the left column and odd
 * positions the right.
 */
package app.material2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.yxslib.util.ScreenUtil;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    public GridSpacingDecoration()
    {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);

        // params
        int viewPosition = parent.getChildAdapterPosition(view);
        int space = ScreenUtil.dpToPx(10.0F);
        int edge = ScreenUtil.dpToPx(16.0F);
        // Inner edges get half a gap each, so the two halves make one gap between columns. For
        // example, a 30 px space gives 15 + 15, while an odd 25 px gives 12 + 12 because of
        // integer division.
        int halfSpace = space / 2;

        // vertical
        if (viewPosition == 0 || viewPosition == 1)
        {
            outRect.top = edge;
        }

        // horizontal
        if (viewPosition % 2 == 0)
        {
            // left is edge
            // right is half
            outRect.left = edge;
            outRect.right = halfSpace;
        }
        else
        {
            // left is half
            // right is edge
            outRect.left = halfSpace;
            outRect.right = edge;
        }

        // bottom
        outRect.bottom = space;
    }
}
