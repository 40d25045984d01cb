// Stands in for a PDF library's colour under a second name the code uses (element.decor.Underline's
// colour); it is pdftext.BaseColor.
package document;

public class Anchor extends pdftext.BaseColor {
    public Anchor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
