// Stands in for an obfuscated library type under its short name: an object told that something
// it depends on changed (D()), as app.pdf.Releaser forwards it.
package u6;

public interface y2_2 {
    void D();
}
