// Stand-in for jsoup's HtmlTreeBuilder under the name the code uses: reads HTML text into a page.
package htmlparsing;

import htmlcallbacks.HtmlReadCallback;
import htmlnodes.HtmlDocument;

import java.io.Reader;

public class HtmlReader {
    public HtmlDocument parse(Reader input, String baseUri, HtmlReadCallback callback) {
        return new HtmlDocument(callback.parser.parseInput(input, baseUri));
    }
}
