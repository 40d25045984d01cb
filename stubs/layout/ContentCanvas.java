// Stands in for a PDF library's page content writer under a second name the code uses (the
// canvases handed to table and cell layout listeners); it is content.ContentWriter.
package layout;

public class ContentCanvas extends content.ContentWriter {
}
