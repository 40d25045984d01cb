package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.a0_2;

import app.action2.ConvertTask;
import app.action2.PdfDocumentViewModel;

import com.landarix.document.model.entity.Document;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Word (.docx) document goes through the document screen's conversion into the HTML it prints. */
@RunWith(RobolectricTestRunner.class)
public class DocxConversionTest {

    @Test
    public void docxIsConvertedToTheHtmlThatIsPrinted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File docx = new File(context.getCacheDir(), "letter.docx");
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
        Document document = new Document();
        document.type = Document.Type.WORD;
        document.name = "letter";
        document.extension = "docx";
        document.path = docx.getPath();
        PdfDocumentViewModel viewModel = new PdfDocumentViewModel(new a0_2());
        viewModel.currentDocument = document;

        try {
            new ConvertTask(viewModel, 0).call();
        } catch (IOException | RuntimeException | LinkageError pdfStage) {
            // The task goes on from the HTML to a PDF and opens it with Android's PDF engine,
            // which Robolectric does not have; the HTML is what that PDF is made of.
        }

        String html = new String(Files.readAllBytes(new File(viewModel.filePath).toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<span style=\"font-weight:bold;white-space:pre-wrap;\">Shopping list</span>"));
        assertTrue(html, html.contains("Paper rolls"));
        assertTrue(html.indexOf("Shopping list") < html.indexOf("Paper rolls"));
    }
}
