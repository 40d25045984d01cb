// Stand-in for iText's Document under the name the code uses: a PDF of pages of one size with
// margins; the PdfWriter attached to it writes the pages out when it is closed.
package pdftext;

import java.io.IOException;
import java.io.UncheckedIOException;

import pdfcore.PdfWriter;

public class Document {
    public final Rectangle pageSize;
    public final float marginLeft;
    public final float marginRight;
    public final float marginTop;
    public final float marginBottom;
    public PdfWriter writer;
    private boolean open;

    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        this.pageSize = pageSize;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    public void open() {
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    /** Writes the pages to the writer's stream. */
    public void close() {
        if (!open) {
            return;
        }
        open = false;
        if (writer != null) {
            try {
                writer.finish();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
