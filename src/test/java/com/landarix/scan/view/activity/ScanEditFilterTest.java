package com.landarix.scan.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.image.wide.view.activity.WideFreeEditActivityTest;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.model.entity.ScanImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The image panel's filter list in the scan editor: the grey filter turns the page on screen grey;
 * with "apply to all" unticked it turns the current page only. Its Crop tab cuts the page; its
 * rotate tab mirrors and turns the page shown and printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ScanEditFilterTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    private static boolean grey(int c) {
        return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
    }

    /**
     * Opens the editor on the pages as the scan camera and its crop screen hand them on: each photo,
     * saved by the camera, goes through the crop screen whole; the editor shows them drawn.
     */
    private ScanEditActivity open(Bitmap... pages) throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        ArrayList<String> keys = new ArrayList<>();
        Intent start = null;
        for (Bitmap page : pages) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan_photo" + keys.size() + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                page.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent crop = new Intent(RuntimeEnvironment.getApplication(), ScanCropActivity.class)
                    .putExtra("path", photo.getAbsolutePath())
                    .putStringArrayListExtra("bitmapKeyList", keys);
            ScanCropActivity screen = Robolectric.buildActivity(ScanCropActivity.class, crop).setup().get();
            waitFor(() -> screen.binding.civCrop.getBitmap() != null);
            screen.binding.tvEdit.performClick();
            waitFor(() -> BitmapCache.get(screen.currentKey) != null);
            start = shadowOf(screen).getNextStartedActivity();
            keys = start.getStringArrayListExtra("bitmapKeyList");
        }
        ScanEditActivity editor = Robolectric.buildActivity(ScanEditActivity.class, start).setup().get();
        waitFor(() -> editor.viewModel.items.stream().filter(item -> !item.isAddImage)
                .filter(item -> item.image.renderedBitmap != null).count() == pages.length);
        return editor;
    }

    /** The first page as the editor's gallery shows it. */
    private static Bitmap shownPage(ScanEditActivity editor) {
        ImageView photo = ScanEditAlbumTest.row(editor.binding.galleryImage, 0).findViewById(R.id.iv_photo);
        return ((BitmapDrawable) photo.getDrawable()).getBitmap();
    }

    /**
     * Chooses the first filter of the given ids from the panel's list, and waits until the page
     * shows what that filter must give.
     */
    private static Bitmap choose(ScanEditActivity editor, java.util.function.Predicate<Bitmap> filtered,
            int... ids) throws Exception {
        ScanImageItem item = editor.viewModel.items.get(0);
        // The filter tab shows the list; the entry is chosen from it.
        editor.imagePanelFragment.binding.filterButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        FilterPageFragment filters = editor.imagePanelFragment.filterPage;
        List<FilterInfo> shown = filters.adapter.filters;
        int chosen = -1;
        for (int i = 0; i < shown.size() && chosen < 0; i++) {
            for (int id : ids) {
                if (shown.get(i).id == id) {
                    chosen = i;
                }
            }
        }
        assertNotEquals(-1, chosen);
        ScanEditAlbumTest.row(filters.binding.filterList, chosen).performClick();
        waitFor(() -> filtered.test(item.image.renderedBitmap));
        return item.image.renderedBitmap;
    }

    @Test
    public void greyFilterFromTheListMakesThePageGrey() throws Exception {
        Bitmap page = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(200, 40, 40));
        // A light shadow in one corner of the page.
        page.setPixel(2, 2, Color.rgb(210, 210, 200));
        ScanEditActivity editor = open(page);
        Bitmap before = editor.viewModel.items.get(0).image.renderedBitmap;
        assertFalse(grey(before.getPixel(60, 40)));
        // The scan's default filter (no shadow) has whitened the shadow.
        assertEquals(Color.WHITE, before.getPixel(2, 2));

        Bitmap after = choose(editor, b -> grey(b.getPixel(60, 40)), 5, 15);
        assertEquals(before.getWidth(), after.getWidth());
        // Grey at the red's luminance: 0.299 * 200 + 0.587 * 40 + 0.114 * 40.
        assertTrue(grey(after.getPixel(60, 40)));
        assertEquals(88, Color.red(after.getPixel(60, 40)), 2);
        // The page on screen turns that grey too.
        waitFor(() -> shownPage(editor).getPixel(60, 40) == after.getPixel(60, 40));
    }

    @Test
    public void cropTabCutsThePageToTheFrameChosen() throws Exception {
        Bitmap page = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(200, 40, 40));
        ScanEditActivity editor = open(page);
        editor.imagePanelFragment.binding.tvAdjust.performClick();
        WideFreeEditActivityTest.cropToASquare(editor);
        waitFor(() -> editor.viewModel.items.get(0).image.renderedBitmap.getWidth() == 80);
        assertEquals(80, editor.viewModel.items.get(0).image.renderedBitmap.getHeight());
    }

    @Test
    public void flipThenRightMirrorsAndTurnsThePageShownAndPrinted() throws Exception {
        // A blue corner at the page's top left.
        ScanEditActivity editor = open(blueCornered(30, 20));
        editor.imagePanelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        editor.imagePanelFragment.rotatePage.binding.ivFlipX.performClick();
        editor.imagePanelFragment.rotatePage.binding.ivCw.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Mirrored, the corner lies top right; turned a quarter clockwise, bottom right.
        Bitmap shown = shownPage(editor);
        assertEquals(80, shown.getWidth());
        assertTrue(Color.blue(shown.getPixel(70, 110)) > 200);
        editor.binding.toolbar.printButton.performClick();
        waitFor(() -> editor.printViewModel.getResult() != null);
        Bitmap printed = ((List<Bitmap>) editor.printViewModel.getResult()).get(0);
        assertTrue(printed.getHeight() > printed.getWidth());
        assertTrue(Color.blue(printed.getPixel(printed.getWidth() * 7 / 8, printed.getHeight() * 11 / 12)) > 200);
    }

    /** Flip ↔, Flip ↕, Right turns the page three quarters; Crop, Right then makes the full turn. */
    @Test
    public void turnsAddUpOverBothFlipsAndACrop() throws Exception {
        // A blue quarter at the page's top left.
        ScanEditActivity editor = open(blueCornered(60, 40));
        editor.imagePanelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        editor.imagePanelFragment.rotatePage.binding.ivFlipX.performClick();
        editor.imagePanelFragment.rotatePage.binding.ivFlipY.performClick();
        editor.imagePanelFragment.rotatePage.binding.ivCw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Three quarters turned, the blue quarter lies bottom left.
        Bitmap turned = editor.viewModel.items.get(0).image.renderedBitmap;
        assertEquals(80, turned.getWidth());
        assertTrue(Color.blue(turned.getPixel(20, 100)) > 200);

        editor.imagePanelFragment.binding.tvAdjust.performClick();
        WideFreeEditActivityTest.cropToASquare(editor);
        waitFor(() -> editor.viewModel.items.get(0).image.renderedBitmap.getHeight() == 80);
        editor.imagePanelFragment.rotatePage.binding.ivCw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A full turn: the square's blue quarter lies top left again, shown and printed.
        Bitmap shown = shownPage(editor);
        assertTrue(Color.blue(shown.getPixel(20, 20)) > 200);
        assertTrue(Color.blue(shown.getPixel(60, 60)) < 100);
        editor.binding.toolbar.printButton.performClick();
        waitFor(() -> editor.printViewModel.getResult() != null);
        Bitmap printed = ((List<Bitmap>) editor.printViewModel.getResult()).get(0);
        assertTrue(Color.blue(printed.getPixel(printed.getWidth() / 4, printed.getHeight() / 4)) > 200);
        assertTrue(Color.blue(printed.getPixel(printed.getWidth() * 3 / 4, printed.getHeight() * 3 / 4)) < 100);
    }

    @Test
    public void untickedApplyToAllKeepsTheFilterOnTheCurrentPage() throws Exception {
        Bitmap red = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        Bitmap blue = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.rgb(40, 40, 200));
        ScanEditActivity editor = open(red, blue);
        editor.imagePanelFragment.binding.filterButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The scan editor edits several pages: the filter page offers "apply to all", ticked.
        CheckBox applyToAll = editor.imagePanelFragment.filterPage.binding.useAllCheckBox;
        assertEquals(View.VISIBLE, applyToAll.getVisibility());
        assertTrue(applyToAll.isChecked());
        applyToAll.performClick();

        choose(editor, b -> grey(b.getPixel(60, 40)), 5, 15);
        waitFor(() -> grey(shownPage(editor).getPixel(60, 40)));
        assertFalse(grey(editor.viewModel.items.get(1).image.renderedBitmap.getPixel(60, 40)));
    }

    @Test
    public void lineFilterDrawsTheEdgesOnWhite() throws Exception {
        Bitmap page = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        new android.graphics.Canvas(page).drawRect(40, 20, 80, 60, new android.graphics.Paint());
        Bitmap lines = choose(open(page), b -> Color.red(b.getPixel(39, 40)) < 64, 8, 14);
        assertEquals(Color.WHITE, lines.getPixel(10, 10));
        assertEquals(Color.WHITE, lines.getPixel(60, 40));
        assertTrue(Color.red(lines.getPixel(39, 40)) < 64);
        assertTrue(Color.red(lines.getPixel(60, 19)) < 64);
    }

    /** A red 120×80 page, blue at its top left over this width and height. */
    private static Bitmap blueCornered(int width, int height) {
        Bitmap page = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(200, 40, 40));
        android.graphics.Paint blue = new android.graphics.Paint();
        blue.setColor(Color.BLUE);
        new android.graphics.Canvas(page).drawRect(0, 0, width, height, blue);
        return page;
    }
}
