// Stand-in for PdfiumAndroid's PdfiumCore: opens a PDF from its bytes, counts, measures and
// renders its pages. Android's own PdfRenderer does the work; as Pdfium does, each call holds the
// document, since PdfRenderer keeps one page open and previews and prints are drawn side by side.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pdf.PdfHandle;

public class PdfiumCore {
    private final Context context;
    private final int dpi;

    public PdfiumCore(Context context) {
        this.context = context;
        this.dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** newDocument(bytes). */
    public PdfHandle e(byte[] data) throws IOException {
        File file = File.createTempFile("pdfium", ".pdf", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return new PdfHandle(file, descriptor, new PdfRenderer(descriptor));
    }

    /** getPageCount(document). */
    public int b(PdfHandle document) {
        return document.renderer.getPageCount();
    }

    /** closeDocument(document). */
    public void a(PdfHandle document) {
        synchronized (document) {
            document.close();
        }
    }

    /** openPage(document, index). */
    public void f(PdfHandle document, int index) {
        synchronized (document) {
            document.page(index);
        }
    }

    /** getPageWidth(document, index): in pixels at the screen's density. */
    public int d(PdfHandle document, int index) {
        synchronized (document) {
            return document.page(index).getWidth() * dpi / 72;
        }
    }

    /** getPageHeight(document, index): in pixels at the screen's density. */
    public int c(PdfHandle document, int index) {
        synchronized (document) {
            return document.page(index).getHeight() * dpi / 72;
        }
    }

    /** renderPageBitmap(document, bitmap, index, 0, 0, width, height). */
    public void g(PdfHandle document, Bitmap bitmap, int index, int width, int height) {
        synchronized (document) {
            document.page(index).render(bitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
    }
}
