// Stand-in for jsoup's Parser under the name the code uses: the parser that drives a tree builder.
package htmlcallbacks;

import htmlparsing.HtmlReader;

import org.jsoup.parser.Parser;

public class HtmlReadCallback {
    public final HtmlReader reader;
    public final Parser parser = Parser.htmlParser();

    public HtmlReadCallback(HtmlReader reader) {
        this.reader = reader;
    }
}
