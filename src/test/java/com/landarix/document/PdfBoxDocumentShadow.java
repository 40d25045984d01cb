/*
 * Stands in for PdfDocument under Robolectric, with per-document state in the page list and the
 * current page. startPage creates a white page-sized bitmap and hands the caller a real
 * PdfDocument.Page whose canvas draws into it; finishPage files that bitmap; writeTo turns each
 * filed bitmap into one PDF page holding it as a lossless image. Calls run start then finish for
 * each page, then write; close drops the filed pages.
 */
package com.landarix.document;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host has no native PDF writer behind android.graphics.pdf.PdfDocument; each page's canvas
 * draws into a bitmap of the page size, and PDFBox writes the finished pages as image pages.
 */
@Implements(PdfDocument.class)
public class PdfBoxDocumentShadow {
    /**
     * Finished pages in the order they were finished; writeTo reads them and close empties the
     * list.
     */
    final List<Bitmap> pages = new ArrayList<>();
    /**
     * The page being drawn; it is null between finishPage and the next startPage.
     */
    Bitmap current;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        // Undrawn pixels would otherwise stay 0, which the RGB image in writeTo shows as black.
        current.eraseColor(Color.WHITE);
        // Built by reflection, so the caller draws on the framework's own Page class, backed by
        // this shadow's canvas.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (Bitmap page : pages) {
                int width = page.getWidth();
                int height = page.getHeight();
                int[] pixels = new int[width * height];
                // getPixels gives ARGB ints row by row with stride width; setRGB into TYPE_INT_RGB
                // keeps the colour and drops the alpha.
                page.getPixels(pixels, 0, width, 0, 0, width, height);
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, width, height, pixels, 0, width);
                // The page box takes one PDF unit per bitmap pixel, so a 200 x 100 bitmap gives a
                // 200 x 100 page that the image drawn at 0,0 fills.
                PDPage pdfPage = new PDPage(new PDRectangle(width, height));
                document.addPage(pdfPage);
                try (PDPageContentStream content = new PDPageContentStream(document, pdfPage)) {
                    content.drawImage(LosslessFactory.createFromImage(document, image), 0, 0, width, height);
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
        pages.clear();
    }
}
