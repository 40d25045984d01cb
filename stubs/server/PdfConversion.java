// Part of the server stand-in (StandInServer): the file conversion of its transform routes, in its
// plainest form. Apache POI reads the cells of each Excel sheet, the text of a Word document (its
// paragraphs, and its tables row by row) or the text of each PowerPoint slide; PDFBox writes them as
// lines of text on A4 pages, each sheet or slide from a new page.
package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

public final class PdfConversion {
    static final float MARGIN = 50;
    static final float FONT_SIZE = 11;
    static final float LEADING = 15;

    private PdfConversion() {
    }

    /** The document as a PDF, or null when it is no Excel, Word or PowerPoint file. */
    public static byte[] toPdf(byte[] document) {
        List<List<String>> sections = read(document);
        if (sections == null) {
            return null;
        }
        try {
            return write(sections);
        } catch (IOException e) {
            return null;
        }
    }

    /** The lines of the document, one list a sheet or slide (a Word document is one). */
    static List<List<String>> read(byte[] bytes) {
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(bytes))) {
            DataFormatter formatter = new DataFormatter();
            List<List<String>> sheets = new ArrayList<>();
            for (Sheet sheet : workbook) {
                List<String> lines = new ArrayList<>();
                lines.add(sheet.getSheetName());
                for (Row row : sheet) {
                    StringJoiner cells = new StringJoiner("    ");
                    for (Cell cell : row) {
                        cells.add(formatter.formatCellValue(cell));
                    }
                    lines.add(cells.toString());
                }
                sheets.add(lines);
            }
            if (!sheets.isEmpty()) {
                return sheets;
            }
        } catch (Exception | LinkageError notAWorkbook) {
            // try the next format
        }
        try (XWPFDocument word = new XWPFDocument(new ByteArrayInputStream(bytes))) {
            List<String> lines = new ArrayList<>();
            for (IBodyElement element : word.getBodyElements()) {
                if (element instanceof XWPFParagraph) {
                    lines.add(((XWPFParagraph) element).getText());
                } else if (element instanceof XWPFTable) {
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        StringJoiner cells = new StringJoiner(" | ");
                        for (XWPFTableCell cell : row.getTableCells()) {
                            cells.add(cell.getText());
                        }
                        lines.add(cells.toString());
                    }
                }
            }
            return List.of(lines);
        } catch (Exception | LinkageError notDocx) {
            // try the next format
        }
        try (XMLSlideShow show = new XMLSlideShow(new ByteArrayInputStream(bytes))) {
            List<List<String>> slides = new ArrayList<>();
            for (XSLFSlide slide : show.getSlides()) {
                List<String> lines = new ArrayList<>();
                for (XSLFShape shape : slide.getShapes()) {
                    if (shape instanceof XSLFTextShape) {
                        lines.addAll(Arrays.asList(((XSLFTextShape) shape).getText().split("\n")));
                    }
                }
                slides.add(lines);
            }
            return slides;
        } catch (Exception | LinkageError notPptx) {
            // try the next format
        }
        try (HWPFDocument word = new HWPFDocument(new ByteArrayInputStream(bytes));
                WordExtractor extractor = new WordExtractor(word)) {
            return List.of(Arrays.asList(extractor.getParagraphText()));
        } catch (Exception | LinkageError notDoc) {
            return null;
        }
    }

    /** Writes the lines on A4 pages, wrapped at the page width, each section from a new page. */
    static byte[] write(List<List<String>> sections) throws IOException {
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDFont font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            PDRectangle a4 = PDRectangle.A4;
            int linesPerPage = (int) ((a4.getHeight() - 2 * MARGIN) / LEADING);
            for (List<String> section : sections) {
                PDPageContentStream text = null;
                int left = 0;
                for (String line : wrap(section, font, a4.getWidth() - 2 * MARGIN)) {
                    if (left == 0) {
                        if (text != null) {
                            text.endText();
                            text.close();
                        }
                        PDPage page = new PDPage(a4);
                        pdf.addPage(page);
                        text = new PDPageContentStream(pdf, page);
                        text.beginText();
                        text.setFont(font, FONT_SIZE);
                        text.setLeading(LEADING);
                        text.newLineAtOffset(MARGIN, a4.getHeight() - MARGIN);
                        left = linesPerPage;
                    }
                    text.showText(line);
                    text.newLine();
                    left--;
                }
                text.endText();
                text.close();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    /** The lines broken to fit the width; characters the standard font lacks become '?'. */
    static List<String> wrap(List<String> lines, PDFont font, float width) throws IOException {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            StringBuilder plain = new StringBuilder();
            for (char c : line.replace('\t', ' ').toCharArray()) {
                plain.append(c >= 32 && c < 127 || c >= 160 && c <= 255 ? c : '?');
            }
            String rest = plain.toString();
            do {
                int end = rest.length();
                while (end > 1 && font.getStringWidth(rest.substring(0, end)) / 1000 * FONT_SIZE > width) {
                    end = rest.lastIndexOf(' ', end - 1) > 0 ? rest.lastIndexOf(' ', end - 1) : end - 1;
                }
                wrapped.add(rest.substring(0, end));
                rest = rest.substring(end).trim();
            } while (!rest.isEmpty());
        }
        if (wrapped.isEmpty()) {
            wrapped.add("");
        }
        return wrapped;
    }
}
