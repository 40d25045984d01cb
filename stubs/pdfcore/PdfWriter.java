// Stand-in for iText's PdfWriter under the name the code uses: writes a Document's pages as a PDF
// to a stream, through Android's PdfDocument.
package pdfcore;

import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;

import pdftext.Document;

public class PdfWriter {
    public final Document document;
    public final PdfDocument pdf = new PdfDocument();
    private final OutputStream out;
    private boolean finished;

    private PdfWriter(Document document, OutputStream out) {
        this.document = document;
        this.out = out;
    }

    public static PdfWriter getInstance(Document document, OutputStream out) {
        PdfWriter writer = new PdfWriter(document, out);
        document.writer = writer;
        return writer;
    }

    /** Writes the finished pages to the stream. */
    public void finish() throws IOException {
        if (finished) {
            return;
        }
        finished = true;
        try {
            pdf.writeTo(out);
        } finally {
            pdf.close();
        }
    }

    /** Writes the pages if the document has not already done so. */
    public void close() {
        try {
            finish();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
