// Stands in for a library's named text reference (a string wrapped as a value).
package text;

public final class TextRef {
    public final String text;

    public TextRef(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
