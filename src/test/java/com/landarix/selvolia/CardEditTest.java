package com.landarix.selvolia;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.printer.job.StandInPrinterRule;

import com.landarix.education.databinding.GroupDetailActivityBinding;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;
import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.GreetingCardListActivity;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.SelvoLiaActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.selvolia.view.activity.TodoListListActivity;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;

import connect.ConnectType;

import java.util.Arrays;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printer.StandInPrinter;
import route.ArouterHelper;
import server.StandInServerRule;

/**
 * The card screens of /SelvoLia/Home take what is chosen: the memo's text, a to-do card's rows (one
 * deleted, the others kept), a greeting card's typeface and size picked on its style panel, and the
 * materials tapped on the material select screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CardEditTest {

    /**
     * The static server is registered both as a class rule and as a test rule, so every test in
     * the class uses the same instance.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Before
    public void connect() throws Exception {
        // Runs before each test so every test starts with the printer model chosen; only the
        // greeting card test goes on to connect over Bluetooth.
        printer.choose();
    }

    @Test
    public void firstTapOnTheMemoTextEditsIt() {
        PMemoActivity memo = Robolectric.buildActivity(PMemoActivity.class).setup().get();
        // The tap posts the opening of the text editor, so the looper is idled before its binding
        // is read.
        memo.binding.tvText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextEditFragmentBinding editor = (TextEditFragmentBinding) memo.textEditFragment.binding;
        assertNotNull("the editor is shown on the first tap", editor);
        editor.textEdit.setText("Pick up the parcel");
        // Confirm has to write the typed text back to the memo's text view; the assertion below
        // reads it from there.
        editor.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pick up the parcel", memo.binding.tvText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedToDoRowsAreKept() {
        TodoListListActivity list = Robolectric.buildActivity(TodoListListActivity.class).setup().get();
        // The first entry of the to-do list opens the edit screen through the intent captured
        // next.
        list.binding.todoList.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        TodoListEditActivity edit = Robolectric.buildActivity(TodoListEditActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Rows come from the add button; each is one line, so both show on the card that prints.
        edit.binding.addButton.performClick();
        edit.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = edit.binding.textList;
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_text)).setText("Water the plants");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_text)).setText("Feed the cat");
        // Setting the EditText is enough to update the view model's list, without any confirm
        // step.
        assertEquals(Arrays.asList("Water the plants", "Feed the cat"), edit.viewModel.textList);
        // The first row ends at or above where the second starts, and the second ends inside the
        // list, so both rows are fully visible.
        assertTrue(rows.getChildAt(0).getBottom() <= rows.getChildAt(1).getTop());
        assertTrue(rows.getChildAt(1).getBottom() <= rows.getHeight());
        // Rows are taken while they fit the list: the first one refused would not have fitted.
        for (int n = 0; n < 50 && n != edit.viewModel.textList.size(); ) {
            // n holds the count before each click, so the loop ends when a click adds no row, or
            // once n reaches 50 as a cap.
            n = edit.viewModel.textList.size();
            edit.binding.addButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With equal row heights, one row more than were taken must overflow the list; for
        // example, rows 120 high in a list 700 high stop at 5, since 6 × 120 = 720 > 700.
        assertTrue("rows up to the room of the list", rows.getChildAt(0).getHeight() * (edit.viewModel.textList.size() + 1) > rows.getHeight());
    }

    @Test
    public void deletingTheMiddleToDoRowKeepsTheOthers() {
        TodoListListActivity list = Robolectric.buildActivity(TodoListListActivity.class).setup().get();
        list.binding.todoList.getChildAt(0).performClick();
        TodoListEditActivity edit = Robolectric.buildActivity(TodoListEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = edit.binding.textList;
        // Each new row is the last child, so the line is written into it right after its add click
        // has been processed.
        for (String line : Arrays.asList("Water the plants", "Feed the cat", "Call mum")) {
            edit.binding.addButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.et_text)).setText(line);
        }
        // The row with the cursor shows its remove mark; the list goes on after the animation.
        rows.getChildAt(1).findViewById(R.id.et_text).requestFocus();
        rows.getChildAt(1).findViewById(R.id.iv_remove).performClick();
        // A second of looper time lets the removal animation finish before the list and its views
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Water the plants", "Call mum"), edit.viewModel.textList);
        // The row that was third now sits in the second place, so the views have been rebound and
        // not just hidden.
        assertEquals("Call mum", ((EditText) rows.getChildAt(1).findViewById(R.id.et_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi", shadows = XNvUtilShadow.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void greetingCardTakesTheStylePickedOnItsPanelAndPrintsIt() throws Exception {
        printer.connect(ConnectType.BT);
        // Navigation by route starts the home screen from the application, so its intent is taken
        // from the application's shadow.
        ArouterHelper.build("/SelvoLia/Home").navigation();
        SelvoLiaActivity home = Robolectric.buildActivity(SelvoLiaActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The sixth function tile opens the greeting card list.
        home.binding.rvFunctionList.getChildAt(5).performClick();
        GreetingCardListActivity list = Robolectric.buildActivity(GreetingCardListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> list.binding.rvGreetingCardList.getChildCount() > 0);
        list.binding.rvGreetingCardList.getChildAt(0).performClick();
        GreetingCardEditActivity card = Robolectric.buildActivity(GreetingCardEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The card's shape is its picture's: it is written on once the picture shows.
        waitFor(() -> card.binding.ivBg.getDrawable() != null);

        // Writing on the card opens its style panel; the first served typeface downloads, and
        // tapped again it writes the card's text, as does the smallest size on the slider.
        EditText text = card.binding.etEditArea;
        text.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        TextStylePanelFragmentBinding panel = (TextStylePanelFragmentBinding) card.editPanel.binding;
        assertTrue(card.editPanel.isOpen);
        // Three rows are waited for because the served typeface list has to arrive before a row
        // can be tapped.
        waitFor(() -> panel.typefaceList.getChildCount() == 3);
        // The row is looked up at each step: the list's rows are made again when the served list comes in.
        panel.typefaceList.getChildAt(0).performClick();
        waitFor(() -> panel.typefaceList.getChildAt(0).findViewById(R.id.v_download_progress).getVisibility() == View.GONE);
        // Once its download progress is gone, this second tap on the same typeface is the one that
        // applies it to the card's text.
        panel.typefaceList.getChildAt(0).performClick();
        // A down then up at x = 0 puts the slider at its lowest value, which the check below
        // expects to be size 7 before scaling.
        panel.textSizeSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        panel.textSizeSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        text.setText("Happy day");
        shadowOf(Looper.getMainLooper()).idle();
        Paint served = new Paint(text.getPaint());
        served.setTypeface(Typeface.createFromFile(server.server.fonts.resolve("DejaVuSerif.ttf").toFile()));
        // A paint copied from the text view but given the served font file must measure the same
        // width, so the text really uses that typeface.
        assertEquals(served.measureText("Happy day"), text.getPaint().measureText("Happy day"), 0.01f);
        // The card scales sizes for display, so size 7 shows as 7 times scaleFactor pixels.
        assertEquals(7 * card.editViewModel.scaleFactor, text.getTextSize(), 0.01f);

        card.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The print button opens a confirmation whose own print button is found in the window's
        // decor view.
        card.getWindow().getDecorView().findViewById(R.id.btn_print).performClick();
        waitFor(() -> !printer.device.pages().isEmpty());
        // The text prints at the size it has on the card: its ink is about as tall as the size.
        StandInPrinter.Page page = printer.device.pages().get(0);
        // top and bottom stay -1 if the page has no black dot at all, which makes the height check
        // below fail.
        int top = -1;
        int bottom = -1;
        for (int y = 0; y < page.height; y++) {
            for (int x = 0; x < page.rowBytes * 8; x++) {
                // The first black dot in a row is enough: top is set only once, bottom moves to
                // each inked row, and break goes on to the next row.
                if (page.isBlack(x, y)) {
                    top = top < 0 ? y : top;
                    bottom = y;
                    break;
                }
            }
        }
        // The on-screen size is converted to printer dots by the ratio of page width, rowBytes × 8
        // dots, to the print area's width; for example a 42 px size in a 1008 px area on a 384 dot
        // page gives 16 dots.
        float size = text.getTextSize() * page.rowBytes * 8 / card.binding.flPrintArea.getWidth();
        // The ink height must lie strictly between half and one and a half times that size, so 16
        // dots allows 9 to 23 rows.
        assertTrue((bottom - top) + " dots of ink for size " + size, bottom - top > size / 2 && bottom - top < size * 1.5f);
    }

    @Test
    public void tappedMaterialsGoToThePrintScreen() throws Exception {
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupId", "g1")).setup().get();
        // Polls the main looper every 20 ms for up to five seconds until the group is loaded; if
        // it never loads, the loop just ends without failing.
        for (long end = System.currentTimeMillis() + 5000; group.viewModel.group == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((GroupDetailActivityBinding) group.binding).backButton.performClick();
        // The screen started by that click is built as the material select screen.
        MaterialSelectActivity select = Robolectric.buildActivity(MaterialSelectActivity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        select.binding.rvMaterialList.getChildAt(0).performClick();
        select.binding.rvMaterialList.getChildAt(1).performClick();
        // Two rows were tapped, so confirm must pass exactly two materials on in the materialList
        // extra.
        select.binding.btnConfirm.performClick();
        Intent print = shadowOf(select).getNextStartedActivity();
        assertEquals(2, print.getParcelableArrayListExtra("materialList").size());
    }
}
