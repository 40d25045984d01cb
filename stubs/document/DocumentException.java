// Stand-in for a PDF library's DocumentException under a fourth name the code uses (see
// documenterrors.DocumentException, which it is).
package document;

public class DocumentException extends documenterrors.DocumentException {
}
