// Stand-in for XDocReport's XHTMLOptions (fr.opensagres.poi.xwpf.converter.xhtml) under the name
// the code uses: where the images of a .docx go and how the HTML refers to them.
package docxconfig;

import fr.opensagres.poi.xwpf.converter.core.BasicURIResolver;
import imagewriting.FileImageWriter;

public class DocxConverterConfig {
    /** Resolves an image name to the URI the HTML uses. */
    public BasicURIResolver imageDirectory;
    /** Writes the image bytes. */
    public FileImageWriter imageWriter;
}
