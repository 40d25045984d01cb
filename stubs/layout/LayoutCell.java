// Stands in for a PDF library's table cell under the name the code uses; the cell layout listeners
// only receive it.
package layout;

public class LayoutCell {
}
