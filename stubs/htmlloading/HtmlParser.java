// Stand-in for jsoup's Jsoup.parse(File) under a second name the code uses.
package htmlloading;

import htmlnodes.HtmlDocument;

import org.jsoup.Jsoup;

import java.io.File;
import java.io.IOException;

public final class HtmlParser {
    private HtmlParser() {
    }

    public static HtmlDocument parse(File file) throws IOException {
        return new HtmlDocument(Jsoup.parse(file, "UTF-8"));
    }
}
