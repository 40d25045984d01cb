// Stand-in for XDocReport's SimpleContentHandler under the name the code uses: writes the SAX
// events of the converter as HTML text to a stream.
package docxconfig;

import fr.opensagres.poi.xwpf.converter.xhtml.SimpleContentHandler;

import java.io.OutputStream;

public class DocxStreamWriter extends SimpleContentHandler {
    public DocxStreamWriter(OutputStream out) {
        super(out);
    }
}
