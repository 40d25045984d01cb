// Stands in for a PDF library's document element interface under the name the code uses: a part
// of a document that hands itself to a listener and is made of chunks.
package document;

import java.util.List;

public interface StringUtil {
    boolean process(LayoutChangeListener listener);

    int type();

    boolean isContent();

    boolean isNestable();

    List<ResultCallback> getChunks();
}
