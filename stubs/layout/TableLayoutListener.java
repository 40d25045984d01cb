// Stands in for a PDF library's table event interface under the name the code uses: told when a
// table has been laid out on the page canvases.
package layout;

public interface TableLayoutListener {
    void tableLayout(LayoutTable table, float[][] columnWidths, float[] rowHeights,
                     int pageRows, int pageColumns, ContentCanvas[] pages);
}
