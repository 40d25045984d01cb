// Stands in for a PDF library's page content writer under the name the code uses: each call
// appends its PDF content-stream operator; toString gives the stream.
package content;

import document.Anchor;

public class ContentWriter {
    private final StringBuilder content = new StringBuilder();

    public void saveState() {
        content.append("q\n");
    }

    public void restoreState() {
        content.append("Q\n");
    }

    public void setLineWidth(float width) {
        number(width).append("w\n");
    }

    public void setStrokeColor(Anchor color) {
        int rgb = color.getRGB();
        number(((rgb >> 16) & 0xff) / 255f);
        number(((rgb >> 8) & 0xff) / 255f);
        number((rgb & 0xff) / 255f).append("RG\n");
    }

    public void moveTo(float x, float y) {
        number(x);
        number(y).append("m\n");
    }

    public void lineTo(float x, float y) {
        number(x);
        number(y).append("l\n");
    }

    public void stroke() {
        content.append("S\n");
    }

    private StringBuilder number(float value) {
        if (value == (int) value) {
            content.append((int) value);
        } else {
            content.append(value);
        }
        return content.append(' ');
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
