/*
 * Turns an HTML file into a PDF whose pages have a size the caller gives. htmlToPdf parses the
 * HTML, fits images to the page width, retags a body with no text, writes the markup out through
 * DocumentExporter, and then renders the file at htmlInPath with XMLWorkerHelper into
 * DocumentExporter.pdfPath. CjkFontProvider supplies every font for that rendering, using one
 * fixed base font and scaling each requested size. normalizeHtmlStyles is a separate pass over an
 * already parsed HtmlDocument that widens paragraphs, images and tables; htmlToPdf does not call
 * it.
 */
package app.document2;

import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.o_2;

import com.itextpdf.tool.xml.XMLWorkerFontProvider;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import html.HtmlAttributes;
import html.HtmlDocument;
import html.HtmlElement;

import htmlselect.HtmlElements;

import htmlparser.HtmlParser;

import export.document.DocumentExporter;

import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdftext.BaseColor;
import pdftext.Document;
import pdftext.DocumentException;
import pdftext.Font;
import pdftext.Rectangle;

import pdfcore.BaseFont;
import pdfcore.PdfWriter;

public final class HtmlPdfConverter {

    public static void normalizeHtmlStyles(HtmlDocument htmlDoc) {
        htmlDoc.select("div").clean();

        // Adjust the style of the "<p>" elements
        for (HtmlElement el : htmlDoc.select("p")) {
            String style = el.getAttribute("style");
            // A style with text-indent loses its whole style attribute, not just the indent rule.
            if (style.contains("text-indent:") && el.hasAttributes()) {
                HtmlAttributes attrs = el.attributes();
                int index = attrs.indexOfKey("style");
                if (index != -1) attrs.remove(index);
            }
            // The attribute is read again after the removal, so a paragraph whose style was just
            // dropped also gets "width:100%;" prepended.
            if (!el.getAttribute("style").contains("width:")) {
                el.setAttribute("style", "width:100%;" + el.getAttribute("style"));
            }
        }

        // Fit "<img>s" to page
        HtmlElements els = htmlDoc.select("img");
        els.clean();
        for (HtmlElement el : els) {
            String src = el.getAttribute("src");
            // get picture width
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth without allocating pixels.
            opts.inJustDecodeBounds = true;
            opts.inSampleSize = 1;
            BitmapFactory.decodeFile(src, opts);
            // This replaces any earlier style on the image with a min-width equal to the image's
            // natural width, capped by max-width:100%.
            el.setAttribute("style", "min-width:" + opts.outWidth + "px;max-width:100%;");
            // set the width
            el.setAttribute("width", opts.outWidth + "px");
            el.setAttribute("height", "auto");
        }

        // Set each "<table>" width to 100%
        for (HtmlElement el : els = htmlDoc.select("table")) {
            el.setAttribute("width", "100%");
        }

        // Adjust the style attr of "<table>s"
        for (HtmlElement el : els) {
            // The lazy match stops at the first "pt": "width:432.0pt;border:1" becomes
            // "width:100%;border:1".
            el.setAttribute("style", el.getAttribute("style").replaceAll("width:.+?pt", "width:100%"));
        }
    }

    /**
     * pageWidth and pageHeight set both the page rectangle and the image width cap; fontScale is
     * forwarded to CjkFontProvider, which triples it. Returns the path the PDF was written to.
     */
    public static String htmlToPdf(String htmlInPath,
                                   float pageWidth, float pageHeight,
                                   float fontScale) throws IOException, DocumentException {

        // 1. Normalize the html file
        HtmlDocument htmlDoc = HtmlParser.parse(new File(htmlInPath));
        HtmlDocument.HtmlDocumentSettings settings = new HtmlDocument.HtmlDocumentSettings();
        settings.mode = 2;
        htmlDoc.settings = settings;
        HtmlElements els = htmlDoc.select("img");

        els.clean();
        for (HtmlElement el : els) {
            String src = el.getAttribute("src");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            opts.inSampleSize = 1;
            BitmapFactory.decodeFile(src, opts);
            // The image width is capped at the page width: with pageWidth 595 and a 1200-pixel
            // image, both the style and the width attribute use "595.0px".
            float width = Math.min(pageWidth, opts.outWidth);
            el.setAttribute("style", "min-width:" + width + "px;max-width:100%;");
            el.setAttribute("width", width + "px");
            el.setAttribute("height", "auto");
        }

        boolean b = true;
        HtmlElements bodies = htmlDoc.select("body");
        if (bodies.size() > 0) {
            HtmlElement body = bodies.get(0);
            String innerHtml = body.html();
            // The first alternative matches any whitespace run, so every whitespace character in
            // the body markup is removed.
            Pattern p = Pattern.compile("\\s*|\t|\r\\n");
            Matcher m = p.matcher(innerHtml);
            innerHtml = m.replaceAll("");
            innerHtml = innerHtml.replaceAll("<[^>]*>", "");
            // Tags were removed above, so this step mainly decodes entities; a body of "<p> </p>"
            // ends up as the empty string, so b becomes true.
            Spanned spanned = Html.fromHtml(innerHtml, Html.FROM_HTML_MODE_LEGACY);
            TextView textView = new TextView(o_2.a);
            textView.setText(spanned);
            CharSequence content = textView.getText();
            String htmlText = content.toString();
            b = TextUtils.isEmpty(htmlText);

            // A body without visible text is retagged as a div
            if (b) body.setTagName("div");
        }
        // The normalized markup goes to the temporary HTML file, which is the htmlInPath that
        // ConvertTask hands on, so the PDF below is parsed from it.
        DocumentExporter.writeTempHtml(htmlDoc.html());

        // 2. Convert html to pdf via itextpdf

        String pdfOutPath = DocumentExporter.pdfPath;
        FileUtil.prepareFile(new File(pdfOutPath));

        // try-with-resources closes both streams even when parsing throws.
        try (FileOutputStream out = new FileOutputStream(pdfOutPath);
             FileInputStream in = new FileInputStream(htmlInPath)) {

            // Page of the given size without margins
            Rectangle rectPageSize = new Rectangle(pageWidth, pageHeight);
            final Document document = new Document(rectPageSize, 0, 0, 0, 0);
            final PdfWriter writer = PdfWriter.getInstance(document, out);

            // The document is opened before parsing because the parsed elements are added into it.
            document.open();
            XMLWorkerFontProvider fp = new CjkFontProvider(fontScale);
            XMLWorkerHelper helper = XMLWorkerHelper.getInstance();

            helper.parseXHtml(writer, document, in, StandardCharsets.UTF_8, fp);

            // The document is closed before its writer, so the finished pages are written out
            // first.
            document.close();
            writer.close();
        }
        return pdfOutPath;
    }

    public static final class CjkFontProvider extends XMLWorkerFontProvider {
        public final float fontScale;

        public CjkFontProvider(float fontScale) {
            // The stored factor is three times the argument, so with a fontScale of 1.0 a 12-point
            // request becomes 36.
            this.fontScale = fontScale * 3f;
        }

        /**
         * fontName, encoding and embedded are ignored, so every piece of text uses the same base
         * font; only size, style and color come from the request.
         */
        @Override
        public final Font getFont(final String fontName,
                                  final String encoding,
                                  final boolean embedded,
                                  final float size,
                                  final int style,
                                  final BaseColor color) {
            BaseFont bf = null;
            try {
                bf = BaseFont.e("STSongStd-Light", "UniGB-UCS2-H", false, true, false);
            } catch (DocumentException | IOException e) {
                // On failure the trace is printed and bf stays null when the Font is built.
                e.printStackTrace();
            }
            return new Font(bf, size * fontScale, style, color);
        }
    }
}
