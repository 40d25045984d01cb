package com.landarix.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import androidx.activity.o_2;
import androidx.lifecycle.SavedStateHandle;

import app.action2.PdfDocumentViewModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** An imported two-page PDF is opened and gives one bitmap a page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPagesTest {

    @Test
    public void twoPagePdfGivesTwoPageBitmaps() throws Exception {
        o_2.a = RuntimeEnvironment.getApplication();
        File pdf = new File(o_2.a.getCacheDir(), "two-pages.pdf");
        PdfDocument document = new PdfDocument();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int i = 0; i < 2; i++) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(200, 300, i + 1).create());
            Canvas canvas = page.getCanvas();
            canvas.drawRect(20, 20, 180, 100 + 100 * i, paint);
            document.finishPage(page);
        }
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            document.writeTo(out);
        }
        document.close();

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
