// Stands in for a PDF library's rectangle under a second name the code uses (a cell's area); it is
// pdftext.Rectangle.
package geometry;

public class PageRectangle extends pdftext.Rectangle {
    public PageRectangle(float width, float height) {
        super(width, height);
    }
}
