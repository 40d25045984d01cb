// Stands in for a PDF library's chunk under the name the code uses: a piece of a line that holds
// an element drawn in its place, vertical or not.
package document;

public class ResultCallback {
    public final StringUtil element;
    public final boolean vertical;

    public ResultCallback(StringUtil element, boolean vertical) {
        this.element = element;
        this.vertical = vertical;
    }
}
