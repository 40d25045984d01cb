// Stands in for a PDF library's table under the name the code uses; the layout listeners only
// receive it.
package layout;

public class LayoutTable {
}
