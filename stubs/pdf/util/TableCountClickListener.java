// Stands in for a PDF library's writer helper under the name the code uses: turns text into the
// single-byte (ISO-8859-1) bytes a PDF file is written in (app.pdf.PdfMagic's markers).
package pdf.util;

import java.nio.charset.StandardCharsets;

public final class TableCountClickListener {
    private TableCountClickListener() {
    }

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
