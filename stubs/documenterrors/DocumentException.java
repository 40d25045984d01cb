// Stand-in for iText's DocumentException (com.itextpdf.text.DocumentException) under the name the
// code uses: a PDF document could not be built. m6.k_2 and pdftext.DocumentException are it too.
package documenterrors;

public class DocumentException extends Exception {
    public DocumentException() {
    }

    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Throwable cause) {
        super(cause);
    }
}
