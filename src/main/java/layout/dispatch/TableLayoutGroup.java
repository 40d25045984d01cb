/*
 * Fans table layout events out to a list of listeners in list order. tableLayout reaches every
 * listener, while onSplit and afterSplit reach only listeners that also implement
 * TableSplitListener or TableAfterSplitListener, so each listener gets just the events it handles.
 */
package layout.dispatch;

import java.util.ArrayList;

import layout.ContentCanvas;
import layout.LayoutTable;
import layout.TableAfterSplitListener;
import layout.TableLayoutListener;
import layout.TableRow;
import layout.TableSplitListener;

public final class TableLayoutGroup implements TableAfterSplitListener {
	/**
	 * Holds the general listener type; the split callbacks select their listeners with instanceof
	 * at dispatch time.
	 */
	public final ArrayList<TableLayoutListener> listeners = new ArrayList<>();

	@Override public final void onSplit (LayoutTable table) {
		for (TableLayoutListener listener : this.listeners) {
			if (listener instanceof TableSplitListener) {
				((TableSplitListener)listener).onSplit(table);
			}
		}
	}

	@Override public final void afterSplit (LayoutTable table, TableRow cell, int page) {
		for (TableLayoutListener listener : this.listeners) {
			if (listener instanceof TableAfterSplitListener) {
				((TableAfterSplitListener)listener).afterSplit(table, cell, page);
			}
		}
	}

	@Override public final void tableLayout
			(LayoutTable table, float[][] columnWidths, float[] rowHeights,
					 int pageRows, int pageColumns, ContentCanvas[] pages) {
		for (TableLayoutListener listener : this.listeners) {
			listener.tableLayout(table, columnWidths, rowHeights, pageRows, pageColumns, pages);
		}
	}

}
