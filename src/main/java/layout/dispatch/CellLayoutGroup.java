/*
 * Fans one cell layout event out to every listener in layouts, in list order, passing the same
 * table, area and canvases to each.
 */
package layout.dispatch;

import java.util.ArrayList;

import geometry.PageRectangle;

import layout.CellLayoutListener;
import layout.ContentCanvas;
import layout.LayoutCell;

public final class CellLayoutGroup implements CellLayoutListener {
	/**
	 * Listeners are added to this ArrayList directly, and it must not change during dispatch, or
	 * the loop throws ConcurrentModificationException.
	 */
	public final ArrayList<CellLayoutListener> layouts = new ArrayList<>();

	@Override public final void cellLayout(LayoutCell table, PageRectangle area, ContentCanvas[] drawers) {
		for (CellLayoutListener layout : this.layouts) {
			layout.cellLayout(table, area, drawers);
		}
	}

}
