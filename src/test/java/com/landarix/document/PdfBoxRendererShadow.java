/*
 * Backs PdfRenderer with a PDFBox document, loaded whole from the descriptor when the renderer is
 * constructed; page count and pages read that document. openPage builds a real PdfRenderer.Page,
 * whose own shadow finds this renderer shadow through Shadow.extract. It renders the page's crop
 * box through PDFBox at the scale that makes its width fill the target area. Page sizes are the
 * crop box rounded to whole points, and the document closes with the renderer.
 */
package com.landarix.document;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host has no native PDF engine behind android.graphics.pdf.PdfRenderer; PDFBox reads and
 * renders the document in its place, page sizes in points as the framework gives them.
 */
@Implements(PdfRenderer.class)
public class PdfBoxRendererShadow {
    /**
     * The real renderer this shadow belongs to, handed to each page so that page can reach the
     * loaded document.
     */
    @RealObject PdfRenderer renderer;
    PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads every byte at construction; from then on the document is held in memory by PDFBox.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The reflective constructor call runs the Page shadow's __constructor__ below, which
        // records the renderer's shadow and the index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    /** A page of the shadowed renderer. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        PdfBoxRendererShadow current;
        int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.current = Shadow.extract(renderer);
            this.index = index;
        }

        PDRectangle box() {
            // Sizes and render scale both come from the crop box, not the media box.
            return current.document.getPage(index).getCropBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            // Rounds to the nearest point: a box 595.28 points wide gives 595.
            return Math.round(box().getWidth());
        }

        @Implementation
        protected int getHeight() {
            return Math.round(box().getHeight());
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) throws IOException {
            Rect area = clip != null ? clip : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The scale is area width over box width: a 612-point page rendered into a 306-pixel
            // area uses 0.5.
            BufferedImage image = new PDFRenderer(current.document).renderImage(index, area.width() / box().getWidth());
            // Rounding can leave the rendered image a pixel larger or smaller than the area, so
            // only the overlap is copied, placed at the area's left and top.
            int width = Math.min(area.width(), image.getWidth());
            int height = Math.min(area.height(), image.getHeight());
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            bitmap.setPixels(pixels, 0, width, area.left, area.top, width, height);
        }

        /**
         * A page holds nothing of its own; the document is closed with the renderer.
         */
        @Implementation
        protected void close() {
        }
    }
}
