// Stand-in for iText's BaseColor under the name the code uses: an ARGB colour.
package pdftext;

public class BaseColor {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);

    private final int argb;

    public BaseColor(int red, int green, int blue) {
        this.argb = 0xff000000 | (red << 16) | (green << 8) | blue;
    }

    public int getRGB() {
        return argb;
    }
}
