// Stands in for a PDF library's name object under the name the code uses: a name that keys
// attribute maps, equal to any other TextRef of the same name.
package pdf;

public class TextRef {
    public final String name;

    public TextRef(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextRef && ((TextRef) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
