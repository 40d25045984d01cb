/*
 * Drives DocGroupActivity under Robolectric, with a printer model chosen before each test. Two
 * tests first empty the shared document folder and seed it with tiny PDF files through write. They
 * then start the screen and wait, through waitFor, for manageButton to turn enabled before
 * asserting on the list. One test selects both files in manage mode and deletes them; the other
 * checks that only the imported PDF is listed and that a row tap starts DocViewingActivity. The
 * third test opens the import panel and checks the intents that its steps row and its last source
 * start.
 */
package com.landarix.document.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.printer.job.StandInPrinterRule;

import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;

import export.document.DocumentExporter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The documents screen as the home page opens it: it reads the imported documents, manage mode
 * selects and deletes them, and the import button offers the sources and the import steps.
 */
@RunWith(RobolectricTestRunner.class)
public class DocGroupActivityTest {
    /**
     * Built with model P831; chooseModel calls choose on it before every test.
     */
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Before
    public void chooseModel() {
        // The home page offers Documents once a printer model is chosen; its paper sets the tabs.
        printer.choose();
    }

    @Test
    public void manageModeDeletesTheSelectedDocuments() throws Exception {
        File dir = new File(DocumentExporter.documentFilesDir);
        dir.mkdirs();
        // The folder is shared by the tests of one run: only this test's documents are listed.
        for (File left : dir.listFiles()) {
            left.delete();
        }
        File first = write(new File(dir, "first.pdf"));
        File second = write(new File(dir, "second.pdf"));
        // setup() runs the whole start-up sequence, so loading the list has already begun here;
        // both files must exist before this call.
        DocGroupActivity activity = Robolectric.buildActivity(DocGroupActivity.class).setup().get();
        // The list loads off the main thread; waitFor polls until manageButton is enabled, and the
        // assertions below rely on the load having finished by then.
        waitFor(() -> activity.manageButton.isEnabled());
        assertEquals(2, activity.viewModel.getFilteredDocuments().size());
        // Outside manage mode the bottom action bar is hidden.
        assertEquals(View.GONE, activity.binding.layoutManage.llBottom.getVisibility());

        activity.manageButton.performClick();
        assertTrue(activity.viewModel.isSelectionMode());
        assertEquals(View.VISIBLE, activity.binding.layoutManage.llBottom.getVisibility());
        // In manage mode the bottom bar takes the place of the import button.
        assertEquals(View.GONE, activity.binding.btnImport.getVisibility());

        // Both the select-all checkbox and the manage bar's select-all button are used; whatever
        // each does, the assertion below requires both documents to end up selected.
        activity.binding.selectBar.cbSelectAll.setChecked(true);
        activity.binding.manageBar.btnSelectAll.performClick();
        assertEquals(2, activity.viewModel.getSelectedDocuments().size());
        activity.binding.manageBar.btnDelete.performClick();
        // Idling the main looper lets the confirmation dialog show, so its binding exists before
        // its positive button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.deleteConfirmDialog.binding.tvPositive.performClick();
        // Deletion also runs off the main thread; once no documents are left, manageButton turns
        // disabled, which ends the wait.
        waitFor(() -> !activity.manageButton.isEnabled());
        assertFalse(first.exists() || second.exists());
        assertTrue(activity.viewModel.getFilteredDocuments().isEmpty());
    }

    @Test
    public void onlyImportedDocumentsAreListedAndATapOpensOne() throws Exception {
        File dir = new File(DocumentExporter.documentFilesDir);
        dir.mkdirs();
        for (File left : dir.listFiles()) {
            left.delete();
        }
        // The only file that should appear in the list.
        write(new File(dir, "letter.pdf"));
        // What the viewer leaves behind while it converts a document.
        write(new File(DocumentExporter.pdfPath));
        Files.writeString(new File(DocumentExporter.tempHtmlPath).toPath(), "<html></html>");
        DocGroupActivity activity = Robolectric.buildActivity(DocGroupActivity.class).setup().get();
        waitFor(() -> activity.manageButton.isEnabled());
        // Neither the PDF nor the HTML file at the converter paths may be counted, so the size
        // stays 1.
        assertEquals(1, activity.viewModel.getFilteredDocuments().size());

        // letter.pdf is the only row, so it is child 0.
        RecyclerView list = activity.getWindow().getDecorView().findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocViewingActivity.class.getName(), viewer.getComponent().getClassName());
        // The name carries no .pdf extension: letter.pdf is listed as "letter".
        assertEquals("letter", ((Document) viewer.getParcelableExtra("document")).name);
    }

    @Test
    public void importButtonOffersTheSourcesAndTheImportSteps() {
        // No files are seeded here; the import panel doesn't depend on what is listed.
        DocGroupActivity activity = Robolectric.buildActivity(DocGroupActivity.class).setup().get();
        activity.binding.btnImport.performClick();
        // The import button shows listFragment; idling lets it attach, so its binding can be used.
        shadowOf(Looper.getMainLooper()).idle();

        activity.listFragment.binding.vImportSteps.performClick();
        Intent steps = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImportStepsActivity.class.getName(), steps.getComponent().getClassName());

        // The last source, local files, opens the system's document picker.
        RecyclerView sources = activity.listFragment.binding.rvDocSourceList;
        sources.getChildAt(sources.getChildCount() - 1).performClick();
        // The picker is started for a result, so it is read from the for-result queue and not from
        // getNextStartedActivity.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
    }

    /**
     * Writes only a version header and an end-of-file marker; callers keep the returned File so
     * they can later check whether it still exists.
     */
    private static File write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        return file;
    }
}
