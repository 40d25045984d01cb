// Stands in for a PDF library's table split event interface under the name the code uses: also
// told when a table is split across pages.
package layout;

public interface TableSplitListener extends TableLayoutListener {
    void onSplit(LayoutTable table);
}
