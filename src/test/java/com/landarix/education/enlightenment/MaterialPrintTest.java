/*
 * Walks the enlightenment flow under Robolectric from the home list through the first group and
 * the material picker, where two items are picked, to the print screen, and checks its preview and
 * the printed page. setUp runs before each test, so every test starts with a LAN connection and
 * loaded paper types. openPrintSheet builds each screen from the intent the previous one started
 * and returns the PrintPreviewFragment once its view model has a result. The first test compares
 * two rendered bitmaps with the page the printer records; the second checks the order in which
 * back presses close things.
 */
package com.landarix.education.enlightenment;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.paper.PaperTypeManager;
import app.preview.PrintPreviewFragment;

import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;
import com.landarix.education.enlightenment.view.activity.NormalPrintActivity;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import server.StandInServerRule;

/** Two picked materials print on the connected printer as one page made with the chosen print options. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class MaterialPrintTest {
    /**
     * The printer that printerRule connects; its pages() list records what arrives, so tests
     * assert on page count and height.
     */
    private final StandInPrinter device = new StandInPrinter("Q300", "1.2.0", "SN0001");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    /**
     * The same static instance is registered at class level and at test level, so one server spans
     * the whole class.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Before
    public void setUp() throws Exception {
        // Must run before the print button is pressed, since the first test waits for a page to
        // reach device.
        printerRule.connect(connect.ConnectType.LAN);
        PaperTypeManager.loadPaperType();
    }

    /** The study print screen of two picked materials, as the material picker opens it, and its print sheet. */
    private PrintPreviewFragment openPrintSheet() throws Exception {
        EnlightenmentActivity home = Robolectric.buildActivity(EnlightenmentActivity.class).setup().get();
        // Groups load asynchronously; without this wait groups.get(0) below would throw on an
        // empty list.
        waitFor(() -> home.viewModel.groups != null && !home.viewModel.groups.isEmpty());
        home.adapter.listener.onGroupClick(0, home.viewModel.groups.get(0));
        // Robolectric does not launch started activities itself, so each screen is built here from
        // the intent its caller queued.
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.viewModel.group != null);
        detail.binding.printButton.performClick();
        MaterialSelectActivity picker = Robolectric.buildActivity(MaterialSelectActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Positions 0 and 1 are picked, so the confirm button opens printing with two materials.
        picker.selectedAdapter.listener.onItemClick(0, null);
        picker.selectedAdapter.listener.onItemClick(1, null);
        picker.binding.btnConfirm.performClick();
        Intent print = shadowOf(picker).getNextStartedActivity();
        NormalPrintActivity activity = Robolectric.buildActivity(NormalPrintActivity.class, print).setup().get();

        PrintPreviewFragment sheet = null;
        // Keeps the last PrintPreviewFragment found among the activity's fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrintPreviewFragment) {
                sheet = (PrintPreviewFragment) fragment;
            }
        }
        // sheet is reassigned in the loop and so cannot be captured by the lambda; this
        // effectively final copy can.
        PrintPreviewFragment preview = sheet;
        waitFor(() -> preview.printViewModel.hasPrintResult());
        return preview;
    }

    @Test
    public void pickedMaterialsPrintWithoutTheirTitleWhenItIsTurnedOff() throws Exception {
        PrintPreviewFragment preview = openPrintSheet();
        // The first rendered result, taken before any option is changed.
        Bitmap withTitle = (Bitmap) preview.printViewModel.resultLive.d();
        // Option 1 is the title: turned off, each page loses its top share.
        preview.paperAdapter.clickListener.onItemClick(1, null);
        // hasPrintResult is already true from the first render, so the wait also needs a different
        // bitmap object.
        waitFor(() -> preview.printViewModel.resultLive.d() != withTitle && preview.printViewModel.hasPrintResult());
        Bitmap withoutTitle = (Bitmap) preview.printViewModel.resultLive.d();
        // Turning the option off keeps the width and only shortens the page.
        assertEquals(withTitle.getWidth(), withoutTitle.getWidth());
        assertTrue(withoutTitle.getHeight() < withTitle.getHeight());

        ((PrintPreviewFragmentBinding) preview.binding).printButton.performClick();
        waitFor(() -> device.pages().size() == 1);
        // The printed page has the height of the last preview, so printing uses the options as
        // currently set.
        assertEquals(withoutTitle.getHeight(), device.pages().get(0).height);
    }

    @Test
    public void backClosesTheSettingsPanelThenTheSheetAndItsScreen() throws Exception {
        PrintPreviewFragment sheet = openPrintSheet();
        // The activity returned here receives both back presses.
        android.app.Activity activity = sheet.Z();
        assertTrue("the settings panel opens with the density hint", sheet.previewControlsViewModel.isOpen);
        // The first press only closes the panel; the screen stays.
        activity.onBackPressed();
        assertFalse(sheet.previewControlsViewModel.isOpen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Idling the main looper lets the fragment removal run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertTrue(activity.isFinishing());
    }
}
