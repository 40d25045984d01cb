package com.landarix.note;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.note.editor.StickerGroupFragment;
import app.paper.PaperTypeManager;
import app.preview.PrintPreviewFragment;

import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.ElementView;
import com.landarix.printsdk.util.XNvUtilShadow;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import server.StandInServerRule;

import java.util.stream.IntStream;

/**
 * A new note can't be saved or printed while empty; once it has text, it prints on the Wi-Fi printer.
 * The text panel's Style tab opens its page, and a style chosen there shows on the note's text.
 * The Font tab lists the server's typefaces; one tapped downloads, and tapped again writes the text.
 * A sticker tapped on the sticker panel goes into the note.
 * The table panel's minus and plus buttons change the rows and columns they name, and a table
 * dragged wider than the note keeps its width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class NoteEditPrintTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.2.0", "SN0001");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Test
    public void anEmptyNoteWaitsForTextThenPrints() throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", connect.ConnectType.LAN);
        PaperTypeManager.reset();
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        NoteEditActivityBinding binding = (NoteEditActivityBinding) editor.binding;
        assertFalse(binding.btnSave.isEnabled());
        assertFalse(binding.toolbar.printButton.isEnabled());

        binding.textText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NoteRecordTest.findEditText(binding.noteEditView).setText("Buy milk");
        assertTrue(binding.btnSave.isEnabled());
        binding.toolbar.printButton.performClick();
        PrintPreviewFragment<?> preview = editor.printPreviewFragment;
        // The preview asks the editor for the note's picture.
        waitFor(() -> preview.printViewModel.getResult() != null);
        preview.binding.printButton.performClick();
        waitFor(() -> device.pages().size() == 1);
        assertEquals(1, device.pages().size());
    }

    @Test
    public void theStyleTabOpensItsPageAndBoldShowsOnTheText() throws Exception {
        NoteEditActivity editor = openWithNewText("Buy milk");
        EditText text = NoteRecordTest.findEditText(((NoteEditActivityBinding) editor.binding).noteEditView);
        // The new text has the focus and its panel is open.
        assertTrue(editor.textPanel.D());
        editor.textPanel.binding.rbStyle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.textPanel.styleFragment.D());

        editor.textPanel.styleFragment.binding.cbBold.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text.getTypeface().isBold());
    }

    @Test
    public void theFontTabListsTheServedTypefacesAndTheChosenOneWritesTheText() throws Exception {
        NoteEditActivity editor = openWithNewText("Buy milk");
        EditText text = NoteRecordTest.findEditText(((NoteEditActivityBinding) editor.binding).noteEditView);
        // The keyboard opens (Robolectric has none); the Font page takes its place.
        editor.keyboardHelper.listener.onHeightChanged(800);
        editor.textPanel.binding.rbTypeface.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = editor.textPanel.typefaceFragment.binding.recyclerView;
        waitFor(() -> list.getChildCount() == 3);

        // The first, DejaVu Serif, downloads; its download mark goes once it is there. The row is
        // looked up at each step: the list's rows are made again when the served list comes in.
        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildAt(0).findViewById(com.landarix.eprinter.R.id.v_download_progress).getVisibility() == View.GONE);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Paint served = new Paint(text.getPaint());
        served.setTypeface(Typeface.createFromFile(serverRule.server.fonts.resolve("DejaVuSerif.ttf").toFile()));
        assertEquals(served.measureText("Buy milk"), text.getPaint().measureText("Buy milk"), 0.01f);
        assertTrue(list.getChildAt(0).isSelected());
        // The rows' thumbnails come in before the test ends, so none lands on the next test's start.
        waitFor(() -> IntStream.range(0, 3).allMatch(row -> ((ImageView) list.getChildAt(row)
                .findViewById(com.landarix.eprinter.R.id.iv_thumb)).getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void aTappedStickerGoesIntoTheNote() throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", connect.ConnectType.LAN);
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        ((NoteEditActivityBinding) editor.binding).stickerText.performClick();
        waitFor(() -> editor.addPanel.getChildFragmentManager().getFragments().stream().anyMatch(page ->
                page instanceof StickerGroupFragment && ((StickerGroupFragment) page).binding.stickerList.getChildCount() > 0));
        StickerGroupFragment page = (StickerGroupFragment) editor.addPanel.getChildFragmentManager().getFragments().stream()
                .filter(StickerGroupFragment.class::isInstance).findFirst().get();
        page.binding.stickerList.getChildAt(0).performClick();
        // The sticker is downloaded first, then put into the note.
        waitFor(() -> !editor.noteEditViewModel.note.elementList.isEmpty());
        assertTrue(editor.noteEditViewModel.note.elementList.get(0) instanceof StickerElement);
    }

    @Test
    public void theTablePanelsButtonsChangeRowsAndColumns() throws Exception {
        NoteEditActivity editor = openWithNewTable();
        TableElement table = (TableElement) editor.noteEditViewModel.currentElement;
        editor.tablePanel.binding.ivColSubtract.performClick();
        assertEquals(3, table.colCount);
        assertEquals(4, table.rowCount);
        editor.tablePanel.binding.ivRowSubtract.performClick();
        assertEquals(3, table.rowCount);
        assertEquals("3", editor.tablePanel.binding.tvColValue.getText().toString());
        editor.tablePanel.binding.ivColAdd.performClick();
        assertEquals(4, table.colCount);
        assertEquals(3, table.rowCount);
    }

    @Test
    public void aTableDraggedWiderThanTheNoteKeepsItsWidth() throws Exception {
        NoteEditActivity editor = openWithNewTable();
        TableElement table = (TableElement) editor.noteEditViewModel.currentElement;
        ElementView view = (ElementView) ((NoteEditActivityBinding) editor.binding).noteEditView.findViewWithTag(table.id);
        // The rotate handle at the top right is dragged out from the centre to one and a half times
        // its distance: the table grows from 0.8 to 1.2 of the note's width.
        float downX = view.getWidth() - ElementView.ICON_SIZE / 2f, downY = ElementView.ICON_SIZE / 2f;
        float moveX = downX + (downX - view.getWidth() / 2f) / 2, moveY = downY + (downY - view.getHeight() / 2f) / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, downY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, moveX, moveY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, moveX, moveY, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.2f, table.width, 0.01f);
    }

    /** A new note on the connected Wi-Fi printer, with a table added. */
    private NoteEditActivity openWithNewTable() throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", connect.ConnectType.LAN);
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        ((NoteEditActivityBinding) editor.binding).tableText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** A new note on the connected Wi-Fi printer, with a text added and typed in. */
    private NoteEditActivity openWithNewText(String words) throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", connect.ConnectType.LAN);
        PaperTypeManager.reset();
        return NoteRecordTest.newNoteWithText(words);
    }
}
