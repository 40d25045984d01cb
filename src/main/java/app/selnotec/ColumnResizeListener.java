/*
 * Keeps CutSelectorAdapter's row height equal to the RecyclerView's height divided by its column
 * count. The adapter attaches this listener when it joins the RecyclerView.
 */
package app.selnotec;

import android.view.View;

import androidx.activity.k_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ColumnResizeListener implements View.OnLayoutChangeListener {

    public final CutSelectorAdapter adapter;
    public final RecyclerView recyclerView;

    public ColumnResizeListener(CutSelectorAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b,
                                     int oldL, int oldT, int oldR, int oldB) {
        CutSelectorAdapter adapter = this.adapter;
        // Example: a 900-pixel-high list with 3 columns gives rows 300 pixels high.
        int itemHeight = (b - t) / adapter.columns;
        // Only a changed height is stored and followed by a posted runnable built from the
        // adapter. An unchanged height posts nothing, so layouts that keep the height cause no
        // extra work.
        if (adapter.itemHeight != itemHeight) {
            adapter.itemHeight = itemHeight;
            recyclerView.post(new k_2(adapter, 21));
        }
    }
}
