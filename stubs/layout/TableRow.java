// Stands in for a PDF library's table row under the name the code uses; the split listeners only
// receive it.
package layout;

public class TableRow {
}
