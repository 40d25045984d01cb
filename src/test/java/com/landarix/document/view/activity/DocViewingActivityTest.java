/*
 * Opens DocViewingActivity on generated files and checks the page previews, the layout and
 * print-setting panels, and what reaches the printer. The files are a hand-written two-page PDF,
 * plain text, and Word and Excel files built with Apache POI. Rendering runs off the main thread,
 * so tests poll with waitFor, usually on previews, which counts the page fragments whose image
 * view already holds a bitmap. Each test first picks one of three printer rules. The roll model
 * converts files on the phone, the sheet model with internet routes Word and Excel through the
 * server, and the Wi-Fi device records the pages, copies and density it receives.
 * pagesAfterConversion follows the documents-list path: list, then resolver screen, then viewer.
 */
package com.landarix.document.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;

import app.action2.PdfDocumentViewModel;
import app.document.dialog.RangeDialog;
import app.document2.DocumentHelper;
import app.printer.job.StandInPrinterRule;

import com.landarix.document.PdfBoxDocumentShadow;
import com.landarix.document.PdfBoxRendererShadow;
import com.landarix.document.databinding.DocPageFragmentBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;
import com.landarix.printer.widget.PrintSettingOptionView;
import com.landarix.printsdk.util.XNvUtilShadow;

import document.fragment.DocPageFragment;

import printer.StandInPrinter;
import server.StandInServer;
import server.StandInServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * An imported two-page PDF opens in the document viewer with one page preview a page, and a
 * custom page range sends only its pages to the printer; Word and Excel files come back from the
 * server's conversion as PDF pages (a failed conversion is tried again on Retry), and a Word file
 * for a roll printer is converted on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PdfBoxRendererShadow.class, PdfBoxRendererShadow.Page.class, PdfBoxDocumentShadow.class,
        XNvUtilShadow.class})
public class DocViewingActivityTest {

    // Static, as @ClassRule requires, so one server serves the whole class;
    // failedConversionIsRetried stops it and stores a restarted one back in its server field.
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    @Rule
    public final StandInPrinterRule rollPrinter = new StandInPrinterRule("P831");
    @Rule
    public final StandInPrinterRule sheetPrinter = new StandInPrinterRule("M08F");
    // Unlike the two model-name rules, this one wraps a device given a model, a version string and
    // a serial number; its device field records what gets printed.
    @Rule
    public final StandInPrinterRule wifiPrinter = new StandInPrinterRule(new StandInPrinter("Q300", "1.2.0", "SN0001"));

    @Test
    public void twoPagePdfShowsTwoPagePreviews() throws Exception {
        // The printer model chosen on the model screen: its paper sizes the pages.
        rollPrinter.choose();
        // createDocument wraps the file in the Parcelable Document that the viewer reads from the
        // "document" extra.
        Document document = DocumentHelper.createDocument(writeTwoPagePdf());
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", document)).setup().get();
        // The document is opened and each page drawn off the main thread.
        waitFor(() -> previews(activity) == 2);

        // One adapter item per PDF page, so two items.
        assertEquals(2, activity.pageAdapter.getItemCount());
        // Print is enabled once the document has loaded.
        assertTrue(activity.binding.btnPrint.isEnabled());
    }

    @Test
    public void textFileIsLaidOutOnTwoPages() throws Exception {
        rollPrinter.choose();
        File txt = new File(o_2.a.getCacheDir(), "list.txt");
        StringBuilder text = new StringBuilder();
        for (int line = 1; line <= 120; line++) {
            text.append("Line ").append(line).append('\n');
        }
        Files.writeString(txt.toPath(), text);
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", DocumentHelper.createDocument(txt)))
                .setup().get();
        // Text -> HTML -> PDF -> page previews, off the main thread; 120 lines fill a page and a half.
        waitFor(() -> previews(activity) == 2);

        assertEquals(2, activity.pageAdapter.getItemCount());
        // The first page preview shows the text drawn in black on white.
        Bitmap page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The page == null check keeps the first DocPageFragment that has a binding; the wait
            // above already ensured that both previews hold bitmaps.
            if (fragment instanceof DocPageFragment && ((DocPageFragment) fragment).binding != null && page == null) {
                page = ((BitmapDrawable) ((DocPageFragment) fragment).binding.ivPage.getDrawable()).getBitmap();
            }
        }
        // Samples every second pixel in both directions, a quarter of the page, and counts pixels
        // whose red channel is below 128. Black text on white registers as dark, so more than 50
        // means text was drawn and the page isn't blank.
        int dark = 0;
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                dark += Color.red(page.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue(dark > 50);
    }

    @Test
    public void utf8TextLongerThanAReadKeepsItsCharacters() throws Exception {
        rollPrinter.choose();
        File txt = new File(o_2.a.getCacheDir(), "long.txt");
        // 3102 bytes: the 1024-byte reads split characters, and the last read is short.
        Files.writeString(txt.toPath(), "\u4e2d".repeat(1034));
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", DocumentHelper.createDocument(txt)))
                .setup().get();
        waitFor(() -> previews(activity) > 0);

        // parentViewModel.filePath holds the HTML made from the text. The 1034 characters take 3
        // bytes each, so 3102 bytes are read as three full reads of 1024 bytes plus one of 30.
        // Since 1024 = 3 × 341 + 1, the first read ends one byte into a character. Three intact
        // characters in a row show that no character was broken at a read boundary.
        String html = Files.readString(new File(activity.parentViewModel.filePath).toPath());
        // The HTML is the assertion message, so a failure prints what was produced.
        assertTrue(html, html.contains("\u4e2d\u4e2d\u4e2d"));
    }

    @Test
    public void emptyTextFileOpensOnOnePage() throws Exception {
        rollPrinter.choose();
        File txt = new File(o_2.a.getCacheDir(), "empty.txt");
        Files.writeString(txt.toPath(), "");
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", DocumentHelper.createDocument(txt)))
                .setup().get();
        // A zero-byte file still gives one page and not none; the wait requires exactly one
        // preview.
        waitFor(() -> previews(activity) == 1);
    }

    @Test
    public void layoutPanelOffersTheTextSizeForTextFilesOnly() throws Exception {
        rollPrinter.choose();
        File txt = new File(o_2.a.getCacheDir(), "note.txt");
        Files.writeString(txt.toPath(), "Buy milk\n");
        // The same steps run for the text file and for the PDF; the expected visibility comes from
        // file == txt, compared by reference.
        for (File file : new File[] {txt, writeTwoPagePdf()}) {
            DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                    new Intent(o_2.a, DocViewingActivity.class).putExtra("document", DocumentHelper.createDocument(file)))
                    .setup().get();
            waitFor(() -> previews(activity) > 0);
            // Checking cbLayout opens settingPanel; idling lets it show before valuePicker is
            // checked.
            activity.binding.cbLayout.setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            // The size picker shows with its row, for a text file only.
            assertEquals(file == txt, activity.settingPanel.binding.valuePicker.isShown());
        }
    }

    @Test
    public void wordFileIsConvertedOnThePhoneIntoPages() throws Exception {
        // A roll printer model: its Word files are converted on the phone, docx -> HTML -> PDF.
        rollPrinter.choose();
        File docx = new File(o_2.a.getCacheDir(), "letter.docx");
        try (XWPFDocument word = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            // Word always writes styles and a section; a bare XWPFDocument has neither.
            word.createStyles();
            word.getDocument().getBody().addNewSectPr();
            XWPFRun title = word.createParagraph().createRun();
            title.setText("Shopping list");
            title.setBold(true);
            word.createParagraph().createRun().setText("Paper rolls");
            word.write(out);
        }
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", DocumentHelper.createDocument(docx)))
                .setup().get();
        // Two short paragraphs fit on one page.
        waitFor(() -> previews(activity) == 1);

        String html = Files.readString(new File(activity.parentViewModel.filePath).toPath());
        // The exact span markup is matched, including the order of its style properties, so any
        // change to how the converter writes bold runs fails this check.
        assertTrue(html, html.contains("<span style=\"font-weight:bold;white-space:pre-wrap;\">Shopping list</span>"));
        // Paragraph order is kept.
        assertTrue(html, html.indexOf("Shopping list") < html.indexOf("Paper rolls"));
    }

    @Test
    public void customRangePrintsOnlyTheChosenPage() throws Exception {
        // A Wi-Fi printer (the stand-in on loopback) is connected first.
        StandInPrinter device = wifiPrinter.device;
        // The printer is connected over LAN before the viewer opens.
        wifiPrinter.connect(connect.ConnectType.LAN);
        Document document = DocumentHelper.createDocument(writeTwoPagePdf());
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", document)).setup().get();
        // The user chooses the pages once the document is shown.
        waitFor(() -> activity.pageAdapter.getItemCount() == 2 && previews(activity) > 0);

        // Print settings, custom pages: from page 2 to page 2.
        activity.binding.cbSetting.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // rlCustomPage opens rangeDialog; idling shows it, so its binding is set.
        activity.sizeFragment.binding.rlCustomPage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RangeDialog range = activity.sizeFragment.rangeDialog;
        // Wheel positions start at zero: position 1 is page 2 for both the start and the end.
        range.binding.wheelStart.setSelectedItemPosition(1);
        range.binding.wheelEnd.setSelectedItemPosition(1);
        range.binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog switches the view model's pageRange to CUSTOM.
        assertEquals(PdfDocumentViewModel.PageRange.CUSTOM, activity.parentViewModel.pageRange);

        activity.binding.btnPrint.performClick();
        waitFor(() -> device.pages().size() == 1);
        // After the first page arrives, the pause and the idle give any extra page time to arrive,
        // so the count of one below would catch a second page.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second page, the short one, is printed.
        assertEquals(1, device.pages().size());
        StandInPrinter.Page printed = device.pages().get(0);
        // A row of rowBytes bytes holds rowBytes × 8 dots, so a height below that is wider than
        // tall. That matches page 2, which is 300 × 100, and not page 1, which inherits 200 × 300.
        assertTrue(printed.height < printed.rowBytes * 8);
    }

    @Test
    public void copiesAndDensityChosenInThePrintSettingsArePrinted() throws Exception {
        StandInPrinter device = wifiPrinter.device;
        wifiPrinter.connect(connect.ConnectType.LAN);
        DocViewingActivity activity = Robolectric.buildActivity(DocViewingActivity.class,
                new Intent(o_2.a, DocViewingActivity.class).putExtra("document", DocumentHelper.createDocument(writeTwoPagePdf())))
                .setup().get();
        waitFor(() -> activity.pageAdapter.getItemCount() == 2);

        activity.binding.cbSetting.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // One tap on addButton; the wait for four pages below expects two copies of the two pages.
        activity.sizeFragment.binding.pkPrintCount.addButton.performClick();
        // The darkest density offered.
        PrintSettingOptionView density = activity.sizeFragment.binding.povConcentration;
        // Measuring and laying out by hand gives the list a size, so its view holders exist;
        // findViewHolderForAdapterPosition returns null for a list that was never laid out.
        density.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        density.recyclerView.layout(0, 0, 1080, 1000);
        int last = density.options.size() - 1;
        density.recyclerView.findViewHolderForAdapterPosition(last).itemView.performClick();
        activity.binding.btnPrint.performClick();
        // Two copies of the two pages, at the density chosen.
        waitFor(() -> device.pages().size() == 4);
        // device.density is what the print job sent, compared with the optionValue of the option
        // that was tapped.
        assertEquals(density.options.get(last).optionValue, device.density);
    }

    @Test
    public void wordAndExcelFilesComeBackFromTheServerAsPages() throws Exception {
        // A sheet-paper printer model: its Word and Excel files are converted online.
        chooseSheetPrinterOnline();
        File docx = new File(o_2.a.getCacheDir(), "letter.docx");
        try (XWPFDocument word = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            word.createParagraph().createRun().setText("Shopping list");
            word.write(out);
        }
        File xlsx = new File(o_2.a.getCacheDir(), "budget.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            XSSFSheet sheet = book.createSheet("Budget");
            for (int row = 0; row < 80; row++) {
                sheet.createRow(row).createCell(0).setCellValue("Month " + row);
            }
            book.write(out);
        }

        // A single paragraph converts to one page.
        assertEquals(1, pagesAfterConversion(docx));
        // 80 rows fill a page and a half.
        assertEquals(2, pagesAfterConversion(xlsx));
    }

    // Selects the sheet model, then gives the active network the internet capability through the
    // Robolectric shadow, so the app sees a connection when it decides how to convert.
    private void chooseSheetPrinterOnline() {
        sheetPrinter.choose();
        ConnectivityManager network = o_2.a.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** The server is down at first, so the Excel conversion fails; Retry, once it is back, converts it. */
    @Test
    public void failedConversionIsRetried() throws Exception {
        chooseSheetPrinterOnline();
        File xlsx = new File(o_2.a.getCacheDir(), "plan.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            book.createSheet("Plan").createRow(0).createCell(0).setCellValue("Week 1");
            book.write(out);
        }
        // The port is read before the stop so that the server restarted below listens where the
        // app already points.
        int port = server.server.http.getAddress().getPort();
        server.server.stop();
        // The list screen is the context openDocument starts from; its started intent is then used
        // to build a real ExcelResolveActivity.
        DocGroupActivity list = Robolectric.buildActivity(DocGroupActivity.class).setup().get();
        DocumentHelper.openDocument(list, DocumentHelper.createDocument(xlsx));
        Activity resolver = Robolectric.buildActivity(ExcelResolveActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The retry button may not exist until the failure layout is shown, hence the null check
        // before isShown.
        waitFor(() -> resolver.findViewById(R.id.btn_retry) != null && resolver.findViewById(R.id.btn_retry).isShown());

        // A new server on the same port is stored back in the rule's field, so the class-wide rule
        // refers to the running server from here on.
        server.server = StandInServer.start(port);
        resolver.findViewById(R.id.btn_retry).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        waitFor(() -> shadowOf(resolver).peekNextStartedActivity() != null);
        assertEquals(DocViewingActivity.class.getName(), shadowOf(resolver).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the file as the documents list does, and returns the pages its viewer shows. */
    @SuppressWarnings("unchecked")
    static int pagesAfterConversion(File file) throws Exception {
        DocGroupActivity list = Robolectric.buildActivity(DocGroupActivity.class).setup().get();
        DocumentHelper.openDocument(list, DocumentHelper.createDocument(file));
        Intent resolve = shadowOf(list).getNextStartedActivity();
        // The resolver class is taken from the started intent rather than named, so the same
        // helper serves Word and Excel files; that requires the unchecked cast.
        Activity resolver = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                resolve.getComponent().getClassName()), resolve).setup().get();
        // Conversion ends when the resolver starts the viewer.
        waitFor(() -> shadowOf(resolver).peekNextStartedActivity() != null);
        DocViewingActivity viewer = Robolectric.buildActivity(DocViewingActivity.class,
                shadowOf(resolver).getNextStartedActivity()).setup().get();
        waitFor(() -> previews(viewer) > 0);
        // The item count is read once at least one preview is drawn, by which point the adapter
        // holds every page.
        return viewer.pageAdapter.getItemCount();
    }

    /** The page fragments that show their page's preview. */
    static int previews(DocViewingActivity activity) {
        // binding is null for fragments without a created view. A page counts only if its
        // ImageView holds a BitmapDrawable with a non-null bitmap; other drawables are skipped.
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DocPageFragment && ((DocPageFragment) fragment).binding != null) {
                DocPageFragmentBinding page = ((DocPageFragment) fragment).binding;
                if (page.ivPage.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) page.ivPage.getDrawable()).getBitmap() != null) {
                    shown++;
                }
            }
        }
        return shown;
    }

    /** Written by hand: Robolectric has no native PdfDocument to write one with. */
    static File writeTwoPagePdf() throws Exception {
        // Each cross-reference entry records text.length() just before its object is appended,
        // which is that object's byte offset. The offsets are exact only because the content is
        // ASCII. For example, "%PDF-1.4\n" is 9 characters, so object 1's entry is 0000000009.
        // Page 1 inherits the 200 × 300 MediaBox of the page tree, while page 2 sets its own 300 ×
        // 100.
        File pdf = new File(o_2.a.getCacheDir(), "two-pages.pdf");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 300] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 100] >>"};
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        // The subsection covers five entries from object 0; entry 0 is the free head, with
        // generation 65535.
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Ten-digit zero-padded offset; with the trailing space and newline, each entry line
            // is 20 bytes.
            xref.append(String.format("%010d 00000 n \n", text.length()));
            text.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must give the offset of the xref keyword, which begins right after the last
        // object.
        int start = text.length();
        // /Size 5 counts the free entry 0 plus the four objects.
        text.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(text.toString().getBytes(StandardCharsets.US_ASCII));
        }
        return pdf;
    }
}
