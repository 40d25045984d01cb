/*
 * Makes the first grid position take the full span count.
 */
package app.tattoo3;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager manager;

    public HeaderSpanLookup(GridLayoutManager manager) {
        this.manager = manager;
    }

    // The header row spans the whole grid
    @Override
    public final int getSpanSize(int position) {
        // The count is read on each call, so a later span change still applies. Example: with 3
        // spans, position 0 returns 3 and fills a row; any other position returns 1.
        return position == 0 ? this.manager.getSpanCount() : 1;
    }
}
