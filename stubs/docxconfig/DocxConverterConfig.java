// Stand-in for XDocReport's XHTMLOptions (fr.opensagres.poi.xwpf.converter.xhtml) under the name
// the code uses: where the images of a .docx go and how the HTML refers to them.
package docxconfig;

import imageresolve.ImageDirectory;
import imagewriting.FileImageWriter;

public class DocxConverterConfig {
    /** Resolves an image name to the URI the HTML uses. */
    public ImageDirectory imageDirectory;
    /** Writes the image bytes. */
    public FileImageWriter imageWriter;
}
