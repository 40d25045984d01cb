/*
 * Accepts file names whose extension, the text after the last dot, is doc, docx, pdf, txt, xls or
 * xlsx, compared case-insensitively. Lower-case xls and xlsx are refused first when
 * PaperTypeManager reports no multiple paper types. Names without a dot get an empty extension and
 * are rejected. The directory argument is not consulted.
 */
package app.document;

import app.paper.PaperTypeManager;

import java.io.File;
import java.io.FilenameFilter;

public final class DocumentFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        boolean z;
        // Example: "report.final.PDF" splits at the last dot, giving "PDF"; "README" has no dot
        // and gives "", which matches no case below.
        int lastIndexOf = str.lastIndexOf(".");
        String substring = lastIndexOf != -1 ? str.substring(lastIndexOf + 1) : "";
        boolean isMultiPaperType = PaperTypeManager.isMultiPaperType();
        boolean z2 = false;
        // Spreadsheets are only accepted when multiple paper types are supported
        if ((substring.equals("xls") || substring.equals("xlsx")) && !isMultiPaperType) {
            return false;
        }
        // Matching from here ignores case, so "DOCX" or "Pdf" are accepted.
        String lowerCase = substring.toLowerCase();
        lowerCase.getClass();
        char c = 65535;
        // The hashCode only narrows the candidates; equals confirms the match because different
        // strings can share a hash. c stays 65535 for anything unlisted.
        switch (lowerCase.hashCode()) {
            case 99640:
                if (lowerCase.equals("doc")) {
                    c = 0;
                    break;
                }
                break;
            case 106458:
                if (lowerCase.equals("pdf")) {
                    c = 1;
                    break;
                }
                break;
            case 113834:
                if (lowerCase.equals("txt")) {
                    c = 2;
                    break;
                }
                break;
            case 118783:
                if (lowerCase.equals("xls")) {
                    c = 3;
                    break;
                }
                break;
            case 3088960:
                if (lowerCase.equals("docx")) {
                    c = 4;
                    break;
                }
                break;
            case 3682393:
                if (lowerCase.equals("xlsx")) {
                    c = 5;
                    break;
                }
                break;
        }
        // Each of the six recognised extensions means acceptance; any other c, including the 65535
        // default, rejects.
        switch (c) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        if (z) {
            z2 = true;
        }
        return z2;
    }
}
