// Stand-in for jsoup's Document under the name the code uses: a parsed page; its settings choose
// how html() writes it (mode 2: as XML, i.e. XHTML).
package html;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;

public class HtmlDocument extends HtmlElement {
    public final Document document;
    public HtmlDocumentSettings settings;

    public HtmlDocument(Document document) {
        super(document);
        this.document = document;
    }

    /** The whole page as text. */
    @Override
    public String html() {
        applySyntax(settings == null ? 0 : settings.mode);
        return document.html();
    }

    protected final void applySyntax(int mode) {
        if (mode == 2) {
            document.outputSettings().syntax(Document.OutputSettings.Syntax.xml).escapeMode(Entities.EscapeMode.xhtml);
        } else if (mode == 1) {
            document.outputSettings().syntax(Document.OutputSettings.Syntax.html);
        }
    }

    /** Output settings: mode 1 writes HTML, 2 XML. */
    public static class HtmlDocumentSettings {
        public int mode;
    }
}
