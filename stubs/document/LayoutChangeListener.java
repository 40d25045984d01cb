// Stands in for a PDF library's element listener under the name the code uses: receives the
// elements added to a document.
package document;

public interface LayoutChangeListener {
    boolean add(StringUtil element) throws DocumentException;
}
