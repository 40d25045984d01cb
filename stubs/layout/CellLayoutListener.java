// Stands in for a PDF library's cell event interface under the name the code uses: told when a
// table cell has been laid out in its area of the page canvases.
package layout;

import geometry.PageRectangle;

public interface CellLayoutListener {
    void cellLayout(LayoutCell cell, PageRectangle area, ContentCanvas[] canvases);
}
