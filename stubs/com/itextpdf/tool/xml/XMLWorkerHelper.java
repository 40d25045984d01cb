// Stand-in for iText XML Worker's XMLWorkerHelper (iText is not used here: its licence does not
// fit): lays out an XHTML page - its text with Android's HTML styling, and its local images -
// over the document's pages and draws them into the writer's PDF.
package com.itextpdf.tool.xml;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import pdfcore.PdfWriter;
import pdftext.BaseColor;
import pdftext.Document;
import pdftext.Font;

public class XMLWorkerHelper {
    private static final float DEFAULT_FONT_SIZE = 12f;
    private static XMLWorkerHelper instance;

    public static synchronized XMLWorkerHelper getInstance() {
        if (instance == null) {
            instance = new XMLWorkerHelper();
        }
        return instance;
    }

    /** Reads the page from the stream and adds it to the open document, page after page. */
    public void parseXHtml(PdfWriter writer, Document document, InputStream in, Charset charset,
                           XMLWorkerFontProvider fontProvider) throws IOException {
        org.jsoup.nodes.Document page = Jsoup.parse(in, charset.name(), "");
        Element body = page.body();
        int pageWidth = Math.round(document.pageSize.getWidth());
        int pageHeight = Math.round(document.pageSize.getHeight());
        int textWidth = Math.max(1, Math.round(pageWidth - document.marginLeft - document.marginRight));
        int textHeight = Math.max(1, Math.round(pageHeight - document.marginTop - document.marginBottom));

        Font font = fontProvider.getFont(null, null, false, DEFAULT_FONT_SIZE, Font.NORMAL, BaseColor.BLACK);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(font.size);
        paint.setColor(font.color == null ? 0xff000000 : font.color.getRGB());
        if (font.baseFont != null) {
            paint.setTypeface(font.baseFont.typeface);
        }

        Spanned text = Html.fromHtml(body.html(), Html.FROM_HTML_MODE_LEGACY, source -> image(source, textWidth), null);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();

        // Each page shows the lines that fit whole below the previous page's last line.
        int top = 0;
        int pageNumber = 1;
        do {
            int bottomLine = layout.getLineForVertical(top + textHeight);
            if (bottomLine > layout.getLineForVertical(top) && layout.getLineBottom(bottomLine) > top + textHeight) {
                bottomLine--;
            }
            int bottom = Math.max(layout.getLineBottom(bottomLine), top + 1);
            PdfDocument.Page pdfPage = writer.pdf.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber++).create());
            Canvas canvas = pdfPage.getCanvas();
            if (canvas != null) {
                canvas.save();
                canvas.translate(document.marginLeft, document.marginTop - top);
                canvas.clipRect(0, top, textWidth, bottom);
                layout.draw(canvas);
                canvas.restore();
            }
            writer.pdf.finishPage(pdfPage);
            top = bottom;
        } while (top < layout.getHeight());
    }

    /** A local image file, scaled down to the text width; null where it cannot be read. */
    private static Drawable image(String source, int maxWidth) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
        float scale = Math.min(1f, (float) maxWidth / bitmap.getWidth());
        drawable.setBounds(0, 0, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
        return drawable;
    }
}
