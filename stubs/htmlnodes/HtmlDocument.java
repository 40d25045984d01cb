// Stand-in for jsoup's Document under a second name the code uses (with getHtml() and settings
// whose format 1 writes HTML, 2 XML); it is the same page type as html.HtmlDocument.
package htmlnodes;

import org.jsoup.nodes.Document;

public class HtmlDocument extends html.HtmlDocument {
    public HtmlDocumentSettings settings;

    public HtmlDocument(Document document) {
        super(document);
    }

    public String getHtml() {
        applySyntax(settings == null ? 0 : settings.format);
        return document.html();
    }

    @Override
    public String html() {
        return settings != null && super.settings == null ? getHtml() : super.html();
    }

    /** Output settings: format 1 writes HTML, 2 XML. */
    public static class HtmlDocumentSettings {
        public int format;
    }
}
