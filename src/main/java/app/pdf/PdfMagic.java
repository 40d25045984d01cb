/*
 * Holds three byte markers built from strings by TableCountClickListener.toBytes: a newline, the
 * "%PDF-" header prefix, and a third line beginning with %.
 */
package app.pdf;

import pdf.util.TableCountClickListener;

public final class PdfMagic {
    public static final byte[][] MARKERS =
            {
                    TableCountClickListener.toBytes("\n"),
                    TableCountClickListener.toBytes("%PDF-"),
                    TableCountClickListener.toBytes("\n%\u00e2\u00e3\u00cf\u00d3\n")
            };

}
