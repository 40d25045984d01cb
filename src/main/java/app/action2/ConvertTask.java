/*
 * Runs one of several background jobs, chosen by an integer kind, and returns the result as a
 * plain Object. The jobs are: preparing a document for PDF rendering, writing a decoded PDF,
 * composing print bitmaps for continuous paper, math sheets and picture cards, shrinking image
 * files, and loading notes, printers or a printer's reachability. A caller builds a ConvertTask
 * with the input object and the kind, then runs call(). The input's runtime type must match the
 * kind, or the cast in that case fails. Every exception, checked or not, leaves call() unchanged
 * through sneakyRethrow.
 */
package app.action2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Html;
import android.text.SpannableString;
import android.util.Base64;

import com.landarix.document.model.entity.Document;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.print.model.entity.PrintContent;
import com.landarix.yxslib.util.FileUtil;

import textutil.StringFormatter;

import docxconfig.DocxConverterConfig;
import fr.opensagres.poi.xwpf.converter.xhtml.SimpleContentHandler;
import docxmapping.DocxHtmlConverter;
import fr.opensagres.poi.xwpf.converter.core.BasicURIResolver;
import imagewriting.FileImageWriter;
import fr.opensagres.poi.xwpf.converter.core.XWPFConverterException;
import app.callback2.DispatchingListener;
import app.image.ValueExtractor;
import community.SelectorFunction;
import app.document.picker.ChainedFunction;
import app.selnotec.FilterPredicate;
import compression.BitmapCompressor;
import htmlparsing.HtmlReader;
import htmlcallbacks.HtmlReadCallback;
import htmlnodes.HtmlDocument;
import htmlloading.HtmlParser;
import app.document2.HtmlPdfConverter;
import export.document.DocumentExporter;
import analytics.Analytics;
import app.printer.PrinterRepository;
import app.note.save.NoteRepository;
import app.printer.job.DualModePrinter;
import app.enlightenment.material.ContinuousPaperPrintViewModel;
import app.print2.MathPrintViewModel;
import app.print2.PictureCardsPrintViewModel;
import documenterrors.DocumentException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public final class ConvertTask implements Callable {
    /**
     * Selects the job in call(): 0 through 9 pick a case, and any other value runs the printer
     * reachability check.
     */
    public final int kind;
    /**
     * The object the chosen job works on; each case casts it to its expected type without checking
     * first.
     */
    public final Object input;

    /**
     * Argument order is input first, kind second, the reverse of the field order.
     */
    public ConvertTask(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException, ParserConfigurationException, TransformerException, DocumentException {
        // Any throwable from the cases is caught below only to be rethrown as is, so callers see
        // the original exception and not a wrapper.
        try {
            // kind selects the work; input is the object it works on
            switch (this.kind) {
                // Produces a path the PDF view model can load. A PDF is opened from its own path.
                // Other types are first converted to HTML, but only while filePath is still null,
                // so a conversion already stored there is reused.
                case 0: {
                    PdfDocumentViewModel pdfDocumentViewModel = (PdfDocumentViewModel) this.input;
                    Document currentDocument = pdfDocumentViewModel.currentDocument;
                    Document.Type type = currentDocument.type;
                    String path;
                    if (type != Document.Type.PDF) {
                        if (pdfDocumentViewModel.filePath == null) {
                            if (type == Document.Type.WORD) {
                                String extension = currentDocument.extension;
                                String sourcePath = currentDocument.path;
                                String htmlPath;

                                // A .doc file goes through HWPF and the DOM-based
                                // WordToHtmlConverter; any other Word extension is read as .docx
                                // by XWPF in the else branch.
                                if (extension.equals("doc")) {
                                    String dirPath = DocumentExporter.htmlResourceDir;
                                    try (InputStream fileInputStream = new FileInputStream(sourcePath);
                                            OutputStream outputStream = new ByteArrayOutputStream()) {
                                        HWPFDocument wordDocument = new HWPFDocument(fileInputStream);
                                        // The converter fills a new, empty DOM document built from
                                        // the default JAXP factory.
                                        WordToHtmlConverter wordToHtmlConverter = new WordToHtmlConverter(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
                                        wordToHtmlConverter.setPicturesManager(new DispatchingListener(dirPath, 9));
                                        wordToHtmlConverter.processDocument(wordDocument);
                                        org.w3c.dom.Document newDocument = wordToHtmlConverter.getDocument();
                                        DOMSource domSource = new DOMSource(newDocument);
                                        StreamResult streamResult = new StreamResult(outputStream);

                                        // Serializes the DOM as indented HTML into the in-memory
                                        // stream, so the markup can be parsed again as a string
                                        // below.
                                        Transformer transformer = TransformerFactory.newInstance().newTransformer();
                                        transformer.setOutputProperty("encoding", "UTF-8");
                                        transformer.setOutputProperty("indent", "yes");
                                        transformer.setOutputProperty("method", "html");
                                        transformer.transform(domSource, streamResult);
                                        String html = outputStream.toString();

                                        // Reparses the markup into an HtmlDocument so its styles
                                        // can be normalized before it is written out; the charset
                                        // argument is empty here, while the TXT branch passes
                                        // UTF-8.
                                        HtmlReader reader = new HtmlReader();
                                        HtmlDocument htmlDocument = reader.parse(new StringReader(html), "", new HtmlReadCallback(reader));
                                        HtmlDocument.HtmlDocumentSettings htmlDocumentSettings = new HtmlDocument.HtmlDocumentSettings();
                                        // Format 2 is set the same way in every branch before the
                                        // HTML is written.
                                        htmlDocumentSettings.format = 2;
                                        htmlDocument.settings = htmlDocumentSettings;
                                        HtmlPdfConverter.normalizeHtmlStyles(htmlDocument);
                                        DocumentExporter.writeTempHtml(htmlDocument.getHtml());
                                        // The result path is read from DocumentExporter after
                                        // writeTempHtml has run.
                                        htmlPath = DocumentExporter.tempHtmlPath;
                                    }
                                } else {
                                    String tempHtmlPath = DocumentExporter.tempHtmlPath;
                                    String htmlResourceDir = DocumentExporter.htmlResourceDir;
                                    // The temp HTML file is prepared before the converter opens
                                    // it, and the converter then streams XHTML straight into it.
                                    FileUtil.createFreshFile(new File(tempHtmlPath));

                                    try (InputStream fileInputStream = new FileInputStream(sourcePath);
                                            FileOutputStream fileOutputStream = new FileOutputStream(tempHtmlPath)) {
                                        XWPFDocument xWPFDocument = new XWPFDocument(fileInputStream);
                                        DocxConverterConfig docxConverterConfig = new DocxConverterConfig();
                                        // Images from the .docx are written as files into
                                        // htmlResourceDir, and the HTML refers to them through
                                        // that same directory.
                                        docxConverterConfig.imageDirectory = new BasicURIResolver(htmlResourceDir);
                                        docxConverterConfig.imageWriter = new FileImageWriter(new File(htmlResourceDir), 6);

                                        // The conversion runs begin, body elements and end in that
                                        // order. Any failure inside is wrapped in
                                        // XWPFConverterException, and the output stream is closed
                                        // in every case before the file is read back.
                                        try {
                                            SimpleContentHandler docxStreamWriter = new SimpleContentHandler(fileOutputStream);
                                            try {
                                                DocxHtmlConverter docxHtmlConverter = new DocxHtmlConverter(xWPFDocument, docxStreamWriter, docxConverterConfig);
                                                docxHtmlConverter.beginDocument();
                                                docxHtmlConverter.convertBodyElements(null, xWPFDocument.getBodyElements());
                                                docxHtmlConverter.endDocument();
                                            } catch (Exception e) {
                                                throw new XWPFConverterException(e);
                                            }
                                        } finally {
                                            fileOutputStream.close();
                                        }
                                    }
                                    // Reads the finished file back, so this parse happens only
                                    // after the writer has been closed above.
                                    HtmlDocument htmlDocument = HtmlParser.parse(new File(tempHtmlPath));
                                    HtmlDocument.HtmlDocumentSettings htmlDocumentSettings = new HtmlDocument.HtmlDocumentSettings();
                                    htmlDocumentSettings.format = 2;
                                    htmlDocument.settings = htmlDocumentSettings;
                                    HtmlPdfConverter.normalizeHtmlStyles(htmlDocument);
                                    DocumentExporter.writeTempHtml(htmlDocument.getHtml());
                                    htmlPath = tempHtmlPath;
                                }
                                pdfDocumentViewModel.filePath = htmlPath;
                            } else if (type == Document.Type.TXT) {
                                String sourcePath = currentDocument.path;
                                String charsetName = null;
                                // Preferred names, mapped through ValueExtractor, are probed
                                // first. Every charset the platform offers is appended after them,
                                // so some charsets can appear twice, which only repeats a probe.
                                List availableCharsets = (List) Stream.of(new String[]{"UTF-8", "GBK", "GB2312", "GB18030",
                                        "UTF-16BE", "UTF-16LE", "UTF-16", "BIG5", "UNICODE", "US-ASCII"})
                                        .map(new ValueExtractor(2)).collect(Collectors.toList());
                                availableCharsets.addAll(Charset.availableCharsets().values());
                                // Each probe reads the file in 1024-byte chunks. For example, a
                                // file whose first chunk fails under UTF-8 but whose second chunk
                                // decodes is still taken as UTF-8. A charset is dropped only when
                                // every chunk fails and the read reaches end of file (-1).
                                byte[] buffer = new byte[1024];
                                // Take the first charset that decodes a chunk of the file without error
                                charsetLoop:
                                for (Charset charset : (List<Charset>) availableCharsets) {
                                    CharsetDecoder newDecoder = charset.newDecoder();
                                    try (InputStream probeStream = new FileInputStream(sourcePath)) {
                                        while (true) {
                                            int count = probeStream.read(buffer);
                                            if (count <= -1) {
                                                continue charsetLoop;
                                            }
                                            try {
                                                // Only the bytes filled by the last read are
                                                // decoded.
                                                newDecoder.decode(ByteBuffer.wrap(buffer, 0, count));
                                                charsetName = charset.name();
                                                break;
                                            } catch (CharacterCodingException e) {
                                                // try the next chunk
                                            }
                                        }
                                    }
                                    // Reached only after a charset was found, so probing stops at
                                    // the first match.
                                    break;
                                }
                                // Lines are rejoined with \n, so \r\n endings become \n, and the
                                // text always ends with one newline even if the file did not.
                                StringBuilder sb = new StringBuilder();
                                // If no charset was found, charsetName is null here and UTF-8 is
                                // used instead.
                                try (InputStream sourceStream = new FileInputStream(sourcePath);
                                        InputStreamReader inputStreamReader = new InputStreamReader(sourceStream, charsetName != null ? charsetName : "UTF-8");
                                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                                    while (true) {
                                        String readLine = bufferedReader.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        sb.append(readLine);
                                        sb.append("\n");
                                    }
                                }

                                // Html.toHtml escapes the text into HTML markup, which is then
                                // wrapped in a minimal html, head, body and div page.
                                String htmlBody = StringFormatter.concat("<html>\n<head>\n</head>\n<body>\n<div>",
                                        Html.toHtml(new SpannableString(sb.toString()), 0),
                                        "</div>\n</body>\n</html>");

                                HtmlReader reader = new HtmlReader();
                                HtmlDocument htmlDocument = reader.parse(new StringReader(htmlBody), "UTF-8", new HtmlReadCallback(reader));
                                HtmlDocument.HtmlDocumentSettings htmlDocumentSettings = new HtmlDocument.HtmlDocumentSettings();
                                htmlDocumentSettings.format = 2;
                                htmlDocument.settings = htmlDocumentSettings;
                                // writeTempHtml returns the path it wrote, and that path becomes
                                // filePath directly.
                                pdfDocumentViewModel.filePath = DocumentExporter.writeTempHtml(htmlDocument.getHtml());
                            }
                            String currentHtmlPath = pdfDocumentViewModel.filePath;
                            // Keeps the produced HTML path in the saved state under "htmlPath", where
                            // the view model reads it back when it is created again.
                            pdfDocumentViewModel.owner.e(currentHtmlPath, "htmlPath");
                        }
                        // Reached for every non-PDF type, whether or not a conversion ran in this
                        // call. The time since analysisStartTime is recorded and logged under one
                        // event name for all these types.
                        path = pdfDocumentViewModel.buildRenderPath();
                        HashMap<String, String> hashMap = new HashMap<>();
                        Analytics.recordDuration(pdfDocumentViewModel.analysisStartTime, System.currentTimeMillis(), "analysisTime", hashMap);
                        Analytics.logEvent("ac_Document_TXTanalysis", hashMap);
                    } else {
                        path = currentDocument.path;
                    }
                    // loadPdf receives either the original PDF path or the path built from the
                    // converted HTML.
                    return pdfDocumentViewModel.loadPdf(path);
                }
                // Writes the Base64 text held in the view model's title as a PDF file under
                // documentFilesDir, in the folder named by filePath, and returns that File.
                case 1: {
                    TextDocumentViewModel textDocumentViewModel = (TextDocumentViewModel) this.input;
                    String folderName = textDocumentViewModel.filePath;
                    String pdfFileName = androidx.activity.l_2.m(textDocumentViewModel.document.name, ".pdf");
                    String tempPDFFilePath = FileUtil.joinPaths(new String[]{DocumentExporter.documentFilesDir, folderName, pdfFileName});
                    File file = new File(tempPDFFilePath);
                    FileUtil.createFreshFile(file);
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become the whole content of the
                    // file.
                    byte[] decode = Base64.decode(textDocumentViewModel.title, 2);
                    FileOutputStream pdfOutputStream = new FileOutputStream(file);
                    pdfOutputStream.write(decode);
                    pdfOutputStream.flush();
                    pdfOutputStream.close();
                    return file;
                }
                // Stacks every page bitmap into one bitmap that is printWidth pixels wide. Dashed
                // separators go between pages, and content items 1, 2 and 3 control the top trim,
                // the logo cover and the bottom trim.
                case 2: {
                    ContinuousPaperPrintViewModel continuousViewModel = (ContinuousPaperPrintViewModel) this.input;
                    int printWidth = continuousViewModel.getPaperWidth();
                    List<PrintContent> printContents = continuousViewModel.getContents();
                    float viewScale = continuousViewModel.getScale();
                    // These sizes are divided by the view model's scale; for example, a scale of 2
                    // gives a gap of 1, a line width of 0.15, an inset of 0.75 and dashes of 0.5.
                    float gap = 2.0f / viewScale;
                    float lineWidth = 0.3f / viewScale;
                    float lineInset = 1.5f / viewScale;
                    float dashLength = 1.0f / viewScale;
                    int pageCount = continuousViewModel.bitmaps.size();
                    ArrayList pageHeights = new ArrayList<>(pageCount);
                    ArrayList pageScales = new ArrayList<>(pageCount);
                    float totalHeight = 0.0f;
                    for (int i = 0; i < pageCount; i++) {
                        Bitmap pageBitmap = continuousViewModel.bitmaps.get(i);
                        // Each page is scaled to fill printWidth; for example, a 768-pixel-wide
                        // page printed 384 wide gets scale 0.5.
                        float width = (float) printWidth / pageBitmap.getWidth();
                        pageScales.add(Float.valueOf(width));
                        // Items 1 and 3 trim the page. With item 1 off, the top 0.0715234 of its
                        // height (1 minus 0.9284766) is dropped, and with item 3 off a further
                        // 0.07324219 comes off the bottom. A 1024-high page at scale 0.5 is 512
                        // high with both on and about 437.9 with both off.
                        float height = printContents.get(1).isSelected ? 1.0f : 0.9284766f;
                        if (!printContents.get(3).isSelected) {
                            height -= 0.07324219f;
                        }
                        pageHeights.add(Float.valueOf(pageBitmap.getHeight() * width * height));
                        totalHeight += (Float) pageHeights.get(i);
                    }
                    int lastIndex = pageCount - 1;
                    // The height is the sum of the page heights plus one band of two gaps and a
                    // line width between each pair of pages, rounded up. Three 512-high pages at
                    // scale 1 give 1536 + 2 × 4.3 = 1544.6, so 1545.
                    Bitmap resultBitmap = Bitmap.createBitmap(printWidth, (int) Math.ceil((gap * 2.0f + lineWidth) * lastIndex + totalHeight), Bitmap.Config.ARGB_8888);
                    // -1 is opaque white, so uncovered areas print blank; the dash paint below
                    // uses opaque black.
                    resultBitmap.eraseColor(-1);
                    Canvas canvas = new Canvas(resultBitmap);
                    Matrix matrix = new Matrix();
                    RectF logoRect = new RectF();
                    Paint paint = new Paint();
                    // The logo cover is painted in the same white as the background.
                    paint.setColor(-1);
                    Paint dashPaint = new Paint();
                    dashPaint.setAntiAlias(false);
                    dashPaint.setColor(-16777216);
                    dashPaint.setStrokeWidth(lineWidth);
                    dashPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0f));
                    for (int i = 0; i < pageCount; i++) {
                        float pageHeight = (Float) pageHeights.get(i);
                        // Clip and scale are undone by restore() after each page. The translate at
                        // the end of the loop body happens outside the save, so it builds up and
                        // moves the origin to the next page's top.
                        canvas.save();
                        float pageWidth = printWidth;
                        // Clipping to the trimmed height, in output pixels before scaling, cuts
                        // off the bottom strip when item 3 is off.
                        canvas.clipRect(0.0f, 0.0f, pageWidth, pageHeight);
                        float pageScale = (Float) pageScales.get(i);
                        canvas.scale(pageScale, pageScale);
                        Bitmap pageBitmap = continuousViewModel.bitmaps.get(i);
                        if (!printContents.get(1).isSelected) {
                            // Shifts the page up by the top strip, in bitmap pixels since the
                            // scale is already applied, matching the height removed above.
                            canvas.translate(0.0f, -pageBitmap.getHeight() * 0.071523435f);
                        }
                        canvas.drawBitmap(pageBitmap, 0.0f, 0.0f, (Paint) null);
                        if (!printContents.get(2).isSelected) {
                            // Cover the logo area of the page
                            matrix.setScale(pageBitmap.getWidth(), pageBitmap.getHeight());
                            matrix.mapRect(logoRect, ContinuousPaperPrintViewModel.logoBounds);
                            canvas.drawRect(logoRect, paint);
                        }
                        canvas.restore();
                        // No separator follows the last page. Each separator advances by the gap
                        // and half the line, draws the line, then advances by half the line and
                        // the gap, which matches the band counted in the bitmap height.
                        if (i < lastIndex) {
                            canvas.translate(0.0f, pageHeight);
                            float halfSeparator = lineWidth / 2.0f + gap;
                            canvas.translate(0.0f, halfSeparator);
                            canvas.drawLine(lineInset, 0.0f, pageWidth - lineInset, 0.0f, dashPaint);
                            canvas.translate(0.0f, halfSeparator);
                        }
                    }
                    return resultBitmap;
                }
                // Lays out the selected math cells as a print bitmap. bitmaps is indexed like
                // getContents(), so a cell's image is looked up by its content index and
                // unselected entries are skipped. Papers whose size width is below 110 get one
                // square cell per row; wider ones get two per row.
                case 3: {
                    MathPrintViewModel mathPrintViewModel = (MathPrintViewModel) this.input;
                    Bitmap resultBitmap;
                    if (mathPrintViewModel.getSelectedPaper().size.width < 110) {
                        // One cell per row
                        int printWidth = mathPrintViewModel.getPaperWidth();
                        List<PrintContent> printContents = mathPrintViewModel.getContents();
                        int selectedCount = 0;
                        for (PrintContent printContent : printContents) {
                            if (printContent.isSelected) {
                                selectedCount++;
                            }
                        }
                        // Each cell is a printWidth square, so the height is printWidth times the
                        // number of selected cells.
                        resultBitmap = Bitmap.createBitmap(printWidth, (int) Math.ceil((float) (printWidth * selectedCount)), Bitmap.Config.ARGB_8888);
                        resultBitmap.eraseColor(-1);
                        Canvas canvas = new Canvas(resultBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(false);
                        paint.setColor(-16777216);
                        // Line sizes are fractions of a 360-unit width; at printWidth 360 the
                        // stroke is 2, the dashes 6 and the inset 12 pixels.
                        paint.setStrokeWidth((printWidth * 2.0f) / 360.0f);
                        float dashLength = (6.0f * printWidth) / 360.0f;
                        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0f));
                        float lineInset = (12.0f * printWidth) / 360.0f;
                        // Dashed lines sit on the boundaries between cells, so n cells get n - 1
                        // lines.
                        for (int line = 1; line < selectedCount; line++) {
                            float lineY = printWidth * line;
                            canvas.drawLine(lineInset, lineY, printWidth - lineInset, lineY, paint);
                        }
                        float imageInset = (16.0f * printWidth) / 360.0f;
                        for (int index = 0; index < printContents.size(); index++) {
                            if (printContents.get(index).isSelected) {
                                Bitmap cellBitmap = mathPrintViewModel.bitmaps.get(index);
                                // Scales the image to the width less both insets and centres it
                                // vertically in its square; a 328-wide, 164-high image at
                                // printWidth 360 gets scale 1 and a top of 98.
                                float cellScale = (printWidth - imageInset * 2.0f) / cellBitmap.getWidth();
                                float cellTop = (printWidth - cellBitmap.getHeight() * cellScale) / 2.0f;
                                canvas.save();
                                canvas.translate(imageInset, cellTop);
                                canvas.scale(cellScale, cellScale);
                                canvas.drawBitmap(cellBitmap, 0.0f, 0.0f, (Paint) null);
                                canvas.restore();
                                // Moves the origin down one cell outside save/restore, so the
                                // offset carries over to the next selected cell.
                                canvas.translate(0.0f, printWidth);
                            }
                        }
                    } else {
                        // Two cells per row
                        int printWidth = mathPrintViewModel.getPaperWidth();
                        List<PrintContent> printContents = mathPrintViewModel.getContents();
                        int selectedCount = 0;
                        for (PrintContent printContent : printContents) {
                            if (printContent.isSelected) {
                                selectedCount++;
                            }
                        }
                        // Cells are paired into rows that are 349/720 of the width high; five
                        // selected cells at printWidth 720 make 3 rows and 1047 pixels.
                        int rowCount = (int) Math.ceil(selectedCount / 2.0f);
                        float halfWidth = printWidth / 2.0f;
                        float rowHeight = (349.0f * printWidth) / 720.0f;
                        int bitmapHeight = (int) Math.ceil(rowCount * rowHeight);
                        resultBitmap = Bitmap.createBitmap(printWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        resultBitmap.eraseColor(-1);
                        Canvas canvas = new Canvas(resultBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(false);
                        paint.setColor(-16777216);
                        // The sizes in this branch are fractions of a 720-unit width instead of
                        // 360.
                        paint.setStrokeWidth((printWidth * 2.0f) / 720.0f);
                        float dashLength = (6.0f * printWidth) / 720.0f;
                        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0f));
                        float verticalInset = (16.0f * printWidth) / 720.0f;
                        // The vertical divider runs down the middle over the full height, inset at
                        // both ends.
                        canvas.drawLine(halfWidth, verticalInset, halfWidth, bitmapHeight - verticalInset, paint);
                        if (rowCount > 1) {
                            float lineInset = (12.0f * printWidth) / 720.0f;
                            for (int row = 1; row < rowCount; row++) {
                                float lineY = rowHeight * row;
                                canvas.drawLine(lineInset, lineY, printWidth - lineInset, lineY, paint);
                            }
                        }
                        float imageInset = (printWidth * 22.0f) / 720.0f;
                        int drawnCount = 0;
                        for (int index = 0; index < printContents.size(); index++) {
                            if (printContents.get(index).isSelected) {
                                Bitmap cellBitmap = mathPrintViewModel.bitmaps.get(index);
                                // Each image fits the half width less both insets and is centred
                                // within a halfWidth square at the cell's top-left corner.
                                float cellScale = (halfWidth - imageInset * 2.0f) / cellBitmap.getWidth();
                                float cellTop = (halfWidth - cellBitmap.getHeight() * cellScale) / 2.0f;
                                canvas.save();
                                canvas.translate(imageInset, cellTop);
                                canvas.scale(cellScale, cellScale);
                                canvas.drawBitmap(cellBitmap, 0.0f, 0.0f, (Paint) null);
                                canvas.restore();
                                // After a left-hand cell the origin steps right by half the width;
                                // after a right-hand cell it steps back left and down one row.
                                // With three cells, the third lands in the left half of row two.
                                if (drawnCount % 2 == 0) {
                                    canvas.translate(halfWidth, 0.0f);
                                } else {
                                    canvas.translate(-halfWidth, rowHeight);
                                }
                                drawnCount++;
                            }
                        }
                    }
                    return resultBitmap;
                }
                // Lays out picture cards. Every bitmap is drawn, since selection is not checked
                // for cards, and labels is indexed like bitmaps. Content item 1 turns the labels
                // on, and the same paper width limit of 110 chooses one or two cards per row.
                case 4: {
                    PictureCardsPrintViewModel pictureCardsPrintViewModel = (PictureCardsPrintViewModel) this.input;
                    int paperCode = pictureCardsPrintViewModel.getSelectedPaper().size.width;
                    ArrayList<String> labels = pictureCardsPrintViewModel.labels;
                    Bitmap resultBitmap;
                    if (paperCode < 110) {
                        // One card per row
                        int printWidth = pictureCardsPrintViewModel.getPaperWidth();
                        List<PrintContent> printContents = pictureCardsPrintViewModel.getContents();
                        int cardCount = pictureCardsPrintViewModel.bitmaps.size();
                        // One printWidth square per card bitmap.
                        resultBitmap = Bitmap.createBitmap(printWidth, (int) Math.ceil((float) (printWidth * cardCount)), Bitmap.Config.ARGB_8888);
                        resultBitmap.eraseColor(-1);
                        Canvas canvas = new Canvas(resultBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(false);
                        paint.setColor(-16777216);
                        paint.setStrokeWidth((printWidth * 2.0f) / 360.0f);
                        float dashLength = (6.0f * printWidth) / 360.0f;
                        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0f));
                        float lineInset = (12.0f * printWidth) / 360.0f;
                        for (int line = 1; line < cardCount; line++) {
                            float lineY = printWidth * line;
                            canvas.drawLine(lineInset, lineY, printWidth - lineInset, lineY, paint);
                        }
                        // The image is inset 68/360 of the width on each side and centred in a
                        // band that starts 16/360 down and is 287/360 high; at printWidth 360 that
                        // is a 224-wide image in a band from 16 to 303.
                        float imageInset = (68.0f * printWidth) / 360.0f;
                        float imageTop = (16.0f * printWidth) / 360.0f;
                        float imageAreaHeight = (287.0f * printWidth) / 360.0f;
                        paint.setTextSize((33.0f * printWidth) / 360.0f);
                        paint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        // Font top is negative and bottom positive, so this offset puts the text's
                        // vertical middle on the given y. The label is centred horizontally in the
                        // card, at 328/360 of the width down.
                        float baselineOffset = -(fontMetrics.top + fontMetrics.bottom) / 2.0f;
                        for (int index = 0; index < cardCount; index++) {
                            Bitmap cardBitmap = pictureCardsPrintViewModel.bitmaps.get(index);
                            float cardScale = (printWidth - imageInset * 2.0f) / cardBitmap.getWidth();
                            canvas.save();
                            canvas.translate(imageInset, (imageAreaHeight - cardBitmap.getHeight() * cardScale) / 2.0f + imageTop);
                            canvas.scale(cardScale, cardScale);
                            canvas.drawBitmap(cardBitmap, 0.0f, 0.0f, (Paint) null);
                            canvas.restore();
                            if (printContents.get(1).isSelected) {
                                canvas.drawText(labels.get(index), printWidth / 2.0f, (328.0f * printWidth) / 360.0f + baselineOffset, paint);
                            }
                            canvas.translate(0.0f, printWidth);
                        }
                    } else {
                        // Two cards per row
                        int printWidth = pictureCardsPrintViewModel.getPaperWidth();
                        List<PrintContent> printContents = pictureCardsPrintViewModel.getContents();
                        // Rows hold two cards each and are 349/720 of the width high, as in the
                        // math layout.
                        int rowCount = (int) Math.ceil(pictureCardsPrintViewModel.bitmaps.size() / 2.0f);
                        float halfWidth = printWidth / 2.0f;
                        float rowHeight = (349.0f * printWidth) / 720.0f;
                        int bitmapHeight = (int) Math.ceil(rowCount * rowHeight);
                        resultBitmap = Bitmap.createBitmap(printWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        resultBitmap.eraseColor(-1);
                        Canvas canvas = new Canvas(resultBitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(false);
                        paint.setColor(-16777216);
                        paint.setStrokeWidth((printWidth * 2.0f) / 720.0f);
                        float dashLength = (6.0f * printWidth) / 720.0f;
                        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0.0f));
                        float verticalInset = (16.0f * printWidth) / 720.0f;
                        canvas.drawLine(halfWidth, verticalInset, halfWidth, bitmapHeight - verticalInset, paint);
                        if (rowCount > 1) {
                            float lineInset = (12.0f * printWidth) / 720.0f;
                            for (int row = 1; row < rowCount; row++) {
                                float lineY = rowHeight * row;
                                canvas.drawLine(lineInset, lineY, printWidth - lineInset, lineY, paint);
                            }
                        }
                        // At printWidth 720 each card image is 220 wide (360 less two 70-pixel
                        // insets) and centred in a 278-high band starting at the 16-pixel vertical
                        // inset.
                        float imageInset = (70.0f * printWidth) / 720.0f;
                        float imageAreaHeight = (printWidth * 278.0f) / 720.0f;
                        paint.setTextSize((33.0f * printWidth) / 720.0f);
                        paint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float baselineOffset = -(fontMetrics.top + fontMetrics.bottom) / 2.0f;
                        int drawnCount = 0;
                        for (int index = 0; index < pictureCardsPrintViewModel.bitmaps.size(); index++) {
                            Bitmap cardBitmap = pictureCardsPrintViewModel.bitmaps.get(index);
                            float cardScale = (halfWidth - imageInset * 2.0f) / cardBitmap.getWidth();
                            canvas.save();
                            canvas.translate(imageInset, (imageAreaHeight - cardBitmap.getHeight() * cardScale) / 2.0f + verticalInset);
                            canvas.scale(cardScale, cardScale);
                            canvas.drawBitmap(cardBitmap, 0.0f, 0.0f, (Paint) null);
                            canvas.restore();
                            if (printContents.get(1).isSelected) {
                                // x is halfWidth / 2, the middle of the current cell, because the
                                // origin has already been moved to that cell.
                                canvas.drawText(labels.get(index), halfWidth / 2.0f, (318.0f * printWidth) / 720.0f + baselineOffset, paint);
                            }
                            // Same left-right stepping as the math layout, counted over every
                            // card.
                            if (drawnCount % 2 == 0) {
                                canvas.translate(halfWidth, 0.0f);
                            } else {
                                canvas.translate(-halfWidth, rowHeight);
                            }
                            drawnCount++;
                        }
                    }
                    return resultBitmap;
                }
                // Compresses each image in the path list and returns the compressed file paths in
                // the same order. BitmapCompressor.compress takes a quality and a bitmap and
                // returns the path it wrote.
                case 5: {
                    List imagePaths = (List) this.input;
                    ArrayList compressedPaths = new ArrayList<>();
                    for (String imagePath : (List<String>) imagePaths) {
                        Bitmap sourceBitmap = BitmapFactory.decodeFile(imagePath);
                        String compressedPath = BitmapCompressor.compress(100, sourceBitmap);
                        File compressedFile = new File(compressedPath);
                        int available;
                        try {
                            // available() on a freshly opened file stream serves as the file size.
                            // If the file cannot be read, the size counts as 0, which ends the
                            // loop below at once.
                            FileInputStream sizeStream = new FileInputStream(compressedFile);
                            available = sizeStream.available();
                            sizeStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            available = 0;
                        }
                        Matrix halfScale = new Matrix();
                        halfScale.setScale(0.5f, 0.5f);
                        Bitmap scaledBitmap = null;
                        int quality = 100;
                        // Lower the quality, then halve the size, until the file is at most 300 KiB
                        while (true) {
                            long length = available;
                            if (length <= 300 * 1024L) {
                                break;
                            }
                            // The oversized file is deleted before a new one is written, so only
                            // the last file remains and the returned path names it.
                            compressedFile.delete();
                            // The quotient uses integer division. A file under four times the
                            // limit loses only 5 quality points; a larger one, or one already at
                            // quality 75, is halved on both sides and restarted at 100. For
                            // example, 1,000,000 bytes gives 3 and quality 95, while 1,300,000
                            // gives 4 and a half-size bitmap.
                            if (length / (300 * 1024L) < 4L && quality > 75) {
                                quality -= 5;
                                if (scaledBitmap == null) {
                                    compressedPath = BitmapCompressor.compress(quality, sourceBitmap);
                                } else {
                                    compressedPath = BitmapCompressor.compress(quality, scaledBitmap);
                                }
                            } else {
                                if (scaledBitmap == null) {
                                    // The first halving works from the source; later ones halve
                                    // the previous scaled bitmap and recycle it, so only one
                                    // scaled copy is kept.
                                    scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), halfScale, true);
                                } else {
                                    Bitmap smallerBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), halfScale, true);
                                    scaledBitmap.recycle();
                                    scaledBitmap = smallerBitmap;
                                }
                                compressedPath = BitmapCompressor.compress(100, scaledBitmap);
                                quality = 100;
                            }
                            compressedFile = new File(compressedPath);
                            try {
                                FileInputStream sizeStream = new FileInputStream(compressedFile);
                                available = sizeStream.available();
                                sizeStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                available = 0;
                            }
                        }
                        // The scaled copy is recycled once its file is written; the decoded source
                        // bitmap is not recycled here.
                        if (scaledBitmap != null) {
                            scaledBitmap.recycle();
                        }
                        compressedPaths.add(compressedPath);
                    }
                    return compressedPaths;
                }
                case 6:
                    // Returns the edited bitmap from the image panel's edit source.
                    return ((ImagePanelFragment.EditDataSource) this.input).getEditedBitmap();
                // Merges both note stores into one list: entries from noteStore come first, and
                // the older recordStore entries are appended after them, each mapped through its
                // own function.
                case 7: {
                    NoteRepository noteRepository = (NoteRepository) this.input;
                    List records = (List) noteRepository.recordStore.oldDao.findAllRecords().stream().map(new ValueExtractor(11)).collect(Collectors.toList());
                    List notes = (List) noteRepository.noteStore.noteDao.getAllNoteRecords().stream().map(new SelectorFunction(5)).collect(Collectors.toList());
                    notes.addAll(records);
                    return notes;
                }
                // Each printer row is mapped with a function bound to the repository and then
                // filtered, keeping the order returned by getAll().
                case 8: {
                    PrinterRepository printerRepository = (PrinterRepository) this.input;
                    return (List) printerRepository.printerDao.getAll().stream().map(new ChainedFunction(printerRepository, 1))
                            .filter(new FilterPredicate(2)).collect(Collectors.toList());
                }
                // Returns the binding unchanged as the task result.
                case 9:
                    return (PrinterBinding) this.input;
                // Any kind outside 0 to 9 checks whether the printer's address answers within 500
                // ms. An IOException from the lookup or the reachability check gives false.
                default: {
                    String ipAddress = ((DualModePrinter) this.input).ipAddress;
                    boolean reachable;
                    try {
                        reachable = InetAddress.getByName(ipAddress).isReachable(500);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return Boolean.FALSE;
                    }
                    return ipAddress != null && !ipAddress.equals("0.0.0.0") && reachable;
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats the catch as ending here; sneakyRethrow
            // itself always throws and never returns.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, also checked ones that call() does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original object is thrown as is. T is
        // inferred as RuntimeException at the call site, so a checked exception needs no throws
        // clause there.
        throw (T) thrown;
    }
}
