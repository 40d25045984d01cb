// Stands in for a PDF library's name object under the second name the code uses (app.pdf.Holder);
// it is pdf.TextRef, with the shared DEFAULT name.
package pdf.core;

public class TextRef extends pdf.TextRef {
    public static final TextRef DEFAULT = new TextRef("Default");

    public TextRef(String name) {
        super(name);
    }
}
