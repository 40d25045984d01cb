package com.landarix.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import androidx.activity.o_2;
import androidx.lifecycle.SavedStateHandle;

import app.action2.PdfDocumentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An imported two-page PDF is opened and gives one bitmap a page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PdfBoxRendererShadow.class, PdfBoxRendererShadow.Page.class})
public class PdfPagesTest {

    @Test
    public void twoPagePdfGivesTwoPageBitmaps() throws Exception {
        o_2.a = RuntimeEnvironment.getApplication();
        File pdf = new File(o_2.a.getCacheDir(), "two-pages.pdf");
        // Written by hand: Robolectric has no native PdfDocument to write one with.
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 300] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /Page /Parent 2 0 R >>"};
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", text.length()));
            text.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = text.length();
        text.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(text.toString().getBytes(StandardCharsets.US_ASCII));
        }

        PdfDocumentViewModel viewModel = new PdfDocumentViewModel(new SavedStateHandle());
        assertEquals(2, viewModel.loadPdf(pdf.getAbsolutePath()));
        viewModel.selectPages(viewModel.getPageCount());
        assertEquals(PdfDocumentViewModel.PageRange.ALL, viewModel.pageRange);
        for (int page : viewModel.selectedPages) {
            Bitmap bitmap = viewModel.renderPage(page, 400, -1);
            assertNotNull(bitmap);
            assertEquals(400, bitmap.getWidth());
            assertEquals(600, bitmap.getHeight());
        }
        assertEquals(2, viewModel.selectedPages.size());
    }
}
