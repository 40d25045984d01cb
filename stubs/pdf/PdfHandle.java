// Stand-in for Pdfium's PdfDocument (com.shockwave.pdfium.PdfDocument) under the name the code
// uses: an open PDF, here held by Android's PdfRenderer over a copy of its bytes.
package pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class PdfHandle {
    final File file;
    final ParcelFileDescriptor descriptor;
    public final PdfRenderer renderer;
    PdfRenderer.Page page;

    public PdfHandle(File file, ParcelFileDescriptor descriptor, PdfRenderer renderer) {
        this.file = file;
        this.descriptor = descriptor;
        this.renderer = renderer;
    }

    /** The page, opened once; opening another closes this one (PdfRenderer keeps one open). */
    public PdfRenderer.Page page(int index) {
        if (page != null && page.getIndex() == index) {
            return page;
        }
        if (page != null) {
            page.close();
        }
        page = renderer.openPage(index);
        return page;
    }

    public void close() {
        if (page != null) {
            page.close();
            page = null;
        }
        renderer.close();
        try {
            descriptor.close();
        } catch (Exception ignored) {
            // already closed with the renderer
        }
        file.delete();
    }
}
