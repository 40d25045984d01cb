// Stand-in for XDocReport's XWPFConverterException under the name the code uses: a .docx that
// could not be converted.
package docxerrors;

public class ConversionException extends RuntimeException {
    public ConversionException(Throwable cause) {
        super(cause);
    }
}
