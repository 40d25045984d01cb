// Stand-in for iText's DocumentException under a third name the code uses (see
// documenterrors.DocumentException).
package pdftext;

public class DocumentException extends m6.k_2 {
    public DocumentException(String message) {
        super(message);
    }
}
