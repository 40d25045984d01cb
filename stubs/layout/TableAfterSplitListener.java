// Stands in for a PDF library's after-split table event interface under the name the code uses:
// also told, after a split, which row starts the new page.
package layout;

public interface TableAfterSplitListener extends TableSplitListener {
    void afterSplit(LayoutTable table, TableRow row, int page);
}
