// Stand-in for XDocReport's XHTMLMapper under the name and member names the code uses: visits the
// body of an XWPFDocument and writes it as XHTML, through the served mapper.
package docxmapping;

import docxconfig.DocxConverterConfig;
import fr.opensagres.poi.xwpf.converter.xhtml.SimpleContentHandler;

import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLOptions;
import fr.opensagres.poi.xwpf.converter.xhtml.internal.XHTMLMapper;

import java.util.List;

import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class DocxHtmlConverter extends XHTMLMapper {
    public DocxHtmlConverter(XWPFDocument document, SimpleContentHandler writer, DocxConverterConfig config) throws Exception {
        super(document, writer, options(config));
    }

    private static XHTMLOptions options(DocxConverterConfig config) {
        XHTMLOptions options = XHTMLOptions.create();
        if (config.imageDirectory != null) {
            options.URIResolver(config.imageDirectory);
        }
        if (config.imageWriter != null) {
            options.setExtractor(config.imageWriter);
        }
        return options;
    }

    /** Writes the start of the page: html, head with the document's styles, body. */
    public Object beginDocument() throws Exception {
        return startVisitDocument();
    }

    /** Writes the body elements (paragraphs, tables, ...) into the container. */
    public void convertBodyElements(Object container, List<IBodyElement> bodyElements) throws Exception {
        visitBodyElements(bodyElements, container);
    }

    /** Closes the body and the page. */
    public void endDocument() throws Exception {
        endVisitDocument();
    }
}
