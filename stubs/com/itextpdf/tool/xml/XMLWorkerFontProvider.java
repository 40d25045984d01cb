// Stand-in for iText XML Worker's XMLWorkerFontProvider (iText is not used here: its licence does
// not fit): gives the font for a run of text of the page.
package com.itextpdf.tool.xml;

import java.io.IOException;

import pdfcore.BaseFont;
import pdftext.BaseColor;
import pdftext.DocumentException;
import pdftext.Font;

public class XMLWorkerFontProvider {

    public Font getFont(String fontName, String encoding, boolean embedded, float size, int style, BaseColor color) {
        BaseFont baseFont = null;
        try {
            baseFont = BaseFont.e(fontName == null ? "Helvetica" : fontName, encoding, embedded, true, false);
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
        }
        return new Font(baseFont, size, style, color);
    }
}
