// Stand-in for iText's DocumentException under its short name (see documenterrors.DocumentException).
package m6;

public class k_2 extends documenterrors.DocumentException {
    public k_2(String message) {
        super(message);
    }
}
