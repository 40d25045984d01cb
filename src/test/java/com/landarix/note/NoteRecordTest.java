/*
 * Before each test, saves a note with the text "Buy milk" through NoteEditActivity, then opens
 * NoteRecordActivity and, once a row is laid out, keeps it in records and its draft list fragment
 * in drafts. The tests click rows of that list in pick, manage and delete modes, and hand the
 * record screen's result to an editor's pending request with receiveResult. findEditText walks a
 * view tree for the note's text field, and newNoteWithText builds a fresh editor with typed text;
 * both are static and package-visible, so NoteEditPrintTest uses them too.
 */
package com.landarix.note;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.note.editor.RecordListFragment;
import app.printer.job.StandInPrinterRule;

import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.activity.NoteRecordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A note written and saved in the editor is found again among the drafts of the record screen:
 * picking it hands its id back, and in the manage mode a tap marks it selected. A draft opened again
 * keeps its text's letter spacing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteRecordTest {
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    /**
     * Set by the setup for each test; the letter spacing test points records at a second screen.
     */
    private NoteRecordActivity records;
    private RecordListFragment drafts;

    @Before
    public void saveANoteAndOpenTheRecords() throws Exception {
        // The printer model chosen on the model screen; the editor sizes the note to its paper.
        printer.choose();
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        NoteEditActivityBinding binding = (NoteEditActivityBinding) editor.binding;
        binding.textText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = findEditText(binding.noteEditView);
        assertNotNull(text);
        text.setText("Buy milk");
        binding.btnSave.performClick();
        // Save ends the editor; the wait polls until it is finishing, and then its result code
        // must be RESULT_OK.
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        records = Robolectric.buildActivity(NoteRecordActivity.class,
                new Intent(editor, NoteRecordActivity.class)).setup().get();
        // Both the view model's drafts and a laid-out row are awaited, since the tests click the
        // list's first child and findDrafts stays null until the fragment's binding exists.
        waitFor(() -> !records.viewModel.drafts.isEmpty() && findDrafts() != null
                && findDrafts().binding.recordListView.getChildCount() > 0);
        drafts = findDrafts();
    }

    @Test
    public void pickingTheDraftHandsBackItsId() throws Exception {
        NoteRecord draft = (NoteRecord) records.viewModel.drafts.get(0);
        assertEquals(NoteRecord.Type.DRAFT, draft.type);
        // Outside manage mode a tap picks the draft: the screen finishes with the draft's id under
        // recordId.
        drafts.binding.recordListView.getChildAt(0).performClick();
        assertTrue(records.isFinishing());
        assertEquals(draft.id, shadowOf(records).getResultIntent().getStringExtra("recordId"));
    }

    @Test
    public void aTapInManageModeSelectsTheDraft() throws Exception {
        // Manage mode changes what a row tap does, from picking to marking; the idle lets the
        // switch reach the list.
        records.manageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View row = drafts.binding.recordListView.getChildAt(0);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, records.viewModel.selectedRecords.d().size());
        assertTrue(row.isSelected());
    }

    @Test
    public void aDraftPickedFromTheEditorsDraftsOpensInTheEditor() throws Exception {
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        editor.recordsButton.performClick();
        Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(NoteRecordActivity.class.getName(), asked.getComponent().getClassName());
        // The row is clicked on the records screen opened in the setup, not on one started from
        // asked; its result is handed to the editor as the answer to asked.
        drafts.binding.recordListView.getChildAt(0).performClick();
        shadowOf(editor).receiveResult(asked, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());

        waitFor(() -> findEditText(((NoteEditActivityBinding) editor.binding).noteEditView) != null);
        assertEquals("Buy milk", findEditText(((NoteEditActivityBinding) editor.binding).noteEditView).getText().toString());
        assertTrue(((NoteEditActivityBinding) editor.binding).btnSave.isEnabled());
    }

    @Test
    public void deletingTheDraftEmptiesTheDrafts() throws Exception {
        records.manageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drafts.binding.recordListView.getChildAt(0).performClick();
        records.binding.manageBar.btnDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete runs only after the confirm dialog's positive button is tapped.
        records.deleteConfirmDialog.binding.tvPositive.performClick();
        // The delete's result turns the manage button off once no record is left.
        waitFor(() -> !records.editButton.isEnabled());
        assertTrue(records.viewModel.drafts.isEmpty());
    }

    @Test
    public void theTextsLetterSpacingComesBackWithTheDraft() throws Exception {
        // The count expected after the second save: the drafts already listed plus the new one.
        int drafts = records.viewModel.drafts.size() + 1;
        NoteEditActivity editor = newNoteWithText("Call Ada");
        editor.textPanel.binding.rbStyle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.textPanel.styleFragment.binding.ivLetterSpacingAdd.performClick();
        ((NoteEditActivityBinding) editor.binding).btnSave.performClick();
        waitFor(editor::isFinishing);

        NoteEditActivity reopened = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        reopened.recordsButton.performClick();
        Intent asked = shadowOf(reopened).getNextStartedActivityForResult().intent;
        // records now points at the screen started from reopened's own request, so findDrafts
        // searches that screen.
        records = Robolectric.buildActivity(NoteRecordActivity.class, asked).setup().get();
        waitFor(() -> records.viewModel.drafts.size() == drafts && findDrafts() != null
                && findDrafts().binding.recordListView.getChildCount() > 0);
        // The drafts come newest first.
        findDrafts().binding.recordListView.getChildAt(0).performClick();
        shadowOf(reopened).receiveResult(asked, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());

        waitFor(() -> findEditText(((NoteEditActivityBinding) reopened.binding).noteEditView) != null);
        EditText text = findEditText(((NoteEditActivityBinding) reopened.binding).noteEditView);
        assertEquals("Call Ada", text.getText().toString());
        // The style page's plus button raised the spacing above zero before the save, so a
        // positive value shows that it came back with the draft.
        assertTrue(text.getLetterSpacing() > 0);
    }

    /**
     * Returns the draft-type list only once its binding exists, and null until then, which the
     * waits poll for.
     */
    private RecordListFragment findDrafts() {
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecordListFragment
                    && ((RecordListFragment) fragment).recordType == NoteRecord.Type.DRAFT
                    && ((RecordListFragment) fragment).binding != null) {
                return (RecordListFragment) fragment;
            }
        }
        return null;
    }

    /** A new note in the editor, with a text added and typed in. */
    static NoteEditActivity newNoteWithText(String words) {
        // Connects no printer and resets no paper type; callers such as NoteEditPrintTest's
        // openWithNewText do that first.
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        NoteEditActivityBinding binding = (NoteEditActivityBinding) editor.binding;
        // Robolectric's activity reports no focus of its own; on a device it is the window's.
        binding.getRoot().getViewTreeObserver()
                .addOnGlobalFocusChangeListener((oldFocus, newFocus) -> shadowOf(editor).setCurrentFocus(newFocus));
        binding.textText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findEditText(binding.noteEditView).setText(words);
        return editor;
    }

    /**
     * Depth first in child order: returns the view itself when it is an EditText, otherwise the
     * first EditText found below it, or null if there is none.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
