/*
 * Holds the helpers the other template tests call, plus tests for several template editors.
 * idleFor drains the main looper for a wall-clock span. openList chooses the printer and waits for
 * the served groups. openFirstTile selects a tab, lays the window out, clicks the first row of the
 * matching list fragment, and builds the activity from the recorded intent. darkPixels counts dark
 * pixels in a printed page. Each test opens its editor through these helpers, edits, prints, and
 * checks the view model or the printed bitmap.
 */
package com.landarix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.printer.job.StandInPrinterRule;

import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.template.databinding.TodoListActivityBinding;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.model.entity.Template;
import com.landarix.template.model.entity.TemplateGroup;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.activity.TemplateGroupActivity;
import com.landarix.template.view.activity.TodoListActivity;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;
import template.list.TemplateListFragment;

/**
 * The template screens as a user opens them from the template list (/Templates/List), with the
 * templates the server stand-in serves: the groups come typed with their bounds, a tile opens its
 * editor, and what is typed there is in the picture that is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ServedTemplatesTest {
    /**
     * Static and annotated both ways, so JUnit runs the server around the class and around each
     * test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    /**
     * Runs repeated looper drains with 10 ms sleeps until the wall-clock span has passed; 300 ms
     * gives about 30 passes, and any positive span gives at least one.
     */
    static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the template list, picks the group's tab and taps its first tile. */
    static <T> T openFirstTile(TemplateGroupActivity list, int group, Class<T> screen) throws Exception {
        // The same index selects the tab here and, below, picks the list fragment by its
        // groupIndex.
        list.binding.tlTemplateGroup.selectTab(list.binding.tlTemplateGroup.getTabAt(group));
        View window = list.getWindow().getDecorView();
        // An exact 1080 x 1920 measure and layout gives the list real bounds so it has rows to
        // tap.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        idleFor(300);
        // Only a TemplateListFragment whose groupIndex equals group has its first row clicked. If
        // none matches, nothing starts, and the next line fails on a null intent.
        for (Fragment fragment : list.z().F()) {
            if (fragment instanceof TemplateListFragment && ((TemplateListFragment) fragment).groupIndex == group) {
                ((TemplateListFragment) fragment).binding.recyclerView.getChildAt(0).performClick();
            }
        }
        // Robolectric only records the started intent; the target activity is built by hand from
        // it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // asSubclass throws when screen is not an Activity; setup runs the create, start and
        // resume steps.
        return screen.cast(Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), next).setup().get());
    }

    /** Opens the template list with the printer's model chosen on the model screen. */
    static TemplateGroupActivity openList(StandInPrinterRule printer) throws Exception {
        printer.choose();
        TemplateGroupActivity list = Robolectric.buildActivity(TemplateGroupActivity.class).setup().get();
        // Waits up to five seconds in 20 ms slices for the groups to arrive. After a timeout the
        // list is returned with null groups, and the caller's use of them fails.
        for (long end = System.currentTimeMillis() + 5000; list.viewModel.groups.d() == null
                && System.currentTimeMillis() < end; ) {
            idleFor(20);
        }
        return list;
    }

    static int darkPixels(Bitmap page) {
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        int dark = 0;
        for (int pixel : pixels) {
            // This cut is looser than the 80 used elsewhere: an opaque pixel with every channel
            // below 160 counts, so grey text qualifies.
            if (Color.alpha(pixel) > 128 && Color.red(pixel) < 160 && Color.green(pixel) < 160 && Color.blue(pixel) < 160) {
                dark++;
            }
        }
        return dark;
    }

    @Test
    public void servedGroupsAreTypedAndBoundedAndTheCardsTabOpens() throws Exception {
        TemplateGroupActivity list = openList(printer);
        // Five groups are served, so tab index 5 below is the cards tab that follows them.
        assertEquals(5, list.viewModel.groups.d().size());
        for (TemplateGroup group : list.viewModel.groups.d()) {
            for (Template template : group.templateList) {
                assertNotNull(template.type);
                // Only the background width and the edit height are checked to be positive.
                assertTrue(template.bgBound.width > 0 && template.editBound.height > 0);
            }
        }
        // The cards tab follows the groups.
        list.binding.tlTemplateGroup.selectTab(list.binding.tlTemplateGroup.getTabAt(5));
        idleFor(300);
        assertEquals(5, list.binding.vpTemplateGroup.getCurrentItem());
    }

    @Test
    public void stickyNotePrintsItsText() throws Exception {
        // Group 2 holds sticky notes.
        StickyNoteActivity note = openFirstTile(openList(printer), 2, StickyNoteActivity.class);
        idleFor(500);
        note.binding.inputText.setText("Milk and eggs");
        note.binding.toolbar.printButton.performClick();
        idleFor(500);
        Bitmap page = (Bitmap) note.printViewModel.getResult();
        assertEquals(note.printViewModel.getPaperWidth(), page.getWidth());
        assertTrue("the note's text is in the picture", darkPixels(page) > 1000);
        // The page is the note alone, as its background's bounds place it, with the drawing layer
        // over all of it.
        Bound bg = note.viewModel.stickyNote.bgBound;
        // Expected height is width × (top + height) / (width + 2 × left), within 2. With a
        // 400-pixel page and bounds left 10, width 380, top 20, height 500, that is 400 × 520 /
        // 400 = 520.
        assertEquals(page.getWidth() * (bg.top + bg.height) / (bg.width + 2 * bg.left), page.getHeight(), 2);
        assertEquals(note.binding.layoutNote.getHeight(), note.binding.brushDrawingView.getHeight());
    }

    @Test
    public void scheduleCellIsEditedAndPrinted() throws Exception {
        ScheduleActivity schedule = openFirstTile(openList(printer), 1, ScheduleActivity.class);
        idleFor(500);
        // A double tap on the first cell opens the editor on its text.
        View cell = schedule.binding.tableList.getChildAt(0);
        // Two down/up pairs at (5, 5), 100 ms apart, each up 30 ms after its down, all sharing one
        // down time, make the double tap.
        long now = SystemClock.uptimeMillis();
        for (int tap = 0; tap < 2; tap++) {
            cell.dispatchTouchEvent(MotionEvent.obtain(now, now + tap * 100, MotionEvent.ACTION_DOWN, 5, 5, 0));
            cell.dispatchTouchEvent(MotionEvent.obtain(now, now + tap * 100 + 30, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        idleFor(100);
        assertEquals(View.VISIBLE, schedule.binding.inputText.getVisibility());
        schedule.binding.inputText.setText("Maths");
        schedule.binding.confirmButton.performClick();
        idleFor(100);
        // Confirming hides the editor and writes the text into the first item of the view model.
        assertEquals(View.GONE, schedule.binding.inputText.getVisibility());
        assertEquals("Maths", schedule.scheduleViewModel.itemList.d().get(0).text);

        schedule.binding.toolbar.printButton.performClick();
        idleFor(500);
        // The schedule's picture comes from its view, not from a print view model.
        Bitmap page = (Bitmap) schedule.scheduleView.getResult();
        assertTrue("the cell's text is in the picture", darkPixels(page) > 100);
    }

    @Test
    public void todoListCutsItsBackgroundAndDropsEmptyRows() throws Exception {
        // Group 0 holds the to-do lists.
        TodoListActivity todo = openFirstTile(openList(printer), 0, TodoListActivity.class);
        idleFor(500);
        TodoListActivityBinding binding = (TodoListActivityBinding) todo.binding;
        assertNotNull("the background's top is shown above the rows", binding.ivTop.getDrawable());
        ((EditText) binding.rvTodoList.getChildAt(0).findViewById(R.id.et_text)).setText("Buy milk");
        // Two Add clicks create rows 1 and 2; row 1 stays empty, and row 2 must get the focus.
        binding.btnAdd.performClick();
        binding.btnAdd.performClick();
        idleFor(100);
        assertTrue("Add puts the cursor in the new row",
                binding.rvTodoList.getChildAt(2).findViewById(R.id.et_text).isFocused());
        ((EditText) binding.rvTodoList.getChildAt(2).findViewById(R.id.et_text)).setText("Call Ada");

        binding.toolbar.printButton.performClick();
        idleFor(500);
        // Printing keeps only the filled rows, in order, so the empty row 1 is dropped from
        // textList.
        assertEquals(Arrays.asList("Buy milk", "Call Ada"), todo.viewModel.textList);
        assertTrue(darkPixels((Bitmap) todo.printViewModel.getResult()) > 1000);
    }
}
