package com.landarix.image.single.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.image.common.view.activity.ImagePrintActivity;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.wide.view.activity.WideFreeEditActivityTest;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.view.activity.ScanEditAlbumTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.printer.job.StandInPrinterRule;
import connect.ConnectType;
import printer.StandInPrinter;
import route.ArouterHelper;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture editing on the image home: the album hands the one picture picked to the single picture
 * editor, which filters it, crops it on the app's crop screen, replaces it with another from the
 * album, brightens it on the adjust screen and prints it; a wide picture cropped to a square prints
 * whole; a standing picture turned right prints whole on a page of its turned shape; a
 * flip and an adjust leave a picture dragged down where it lies.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class TalriNoActivityTest {
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("M08F");

    @After
    public void reset() {
        ScanEditAlbumTest.Pictures.paths.clear();
    }

    private static final int GREY = Color.rgb(128, 128, 128);

    private static boolean grey(int color) {
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color);
    }

    @Test
    public void pictureEditingOnTheImageHomeFiltersCropsReplacesAdjustsAndPrintsOnePicture() throws Exception {
        printer.connect(ConnectType.BT);
        String red = WideFreeEditActivityTest.pictureFile("single_edit.png", 200, 100, Color.RED).getAbsolutePath();
        ScanEditAlbumTest.Pictures.paths.add(red);
        ArouterHelper.build("/Image/Home").navigation();
        ImagePrintActivity home = Robolectric.buildActivity(ImagePrintActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        home.binding.imageEditView.performClick();
        Intent albumIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, albumIntent.getIntExtra("maxSelectCount", 0));
        AlbumActivity album = ScanEditAlbumTest.openAlbum(albumIntent);
        // The camera comes first, then the picture.
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        album.binding.btnFinish.performClick();
        Intent editorIntent = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(List.of(red), editorIntent.getStringArrayListExtra("args_pathList"));
        TalriNoActivity editor = Robolectric.buildActivity(TalriNoActivity.class, editorIntent).setup().get();
        FreeEditItemView picture = editor.binding.freeEditView.itemViews.get(0);
        assertEquals(200, picture.imageView.getBitmap().getWidth());
        // Rubbing out takes the scan editor's pages; this editor doesn't offer it.
        assertEquals(View.GONE, editor.panelFragment.binding.cropText.getVisibility());

        editor.panelFragment.binding.filterButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        FilterPageFragment filters = editor.panelFragment.filterPage;
        // Each filter shows on the sample picture.
        assertTrue(filters.adapter.filters.stream().allMatch(filter -> filter.previewBitmap != null));
        WideFreeEditActivityTest.pickFilter(filters, 5);
        assertTrue(grey(picture.imageView.getBitmap().getPixel(100, 50)));

        editor.panelFragment.binding.tvAdjust.performClick();
        WideFreeEditActivityTest.cropToASquare(editor);
        waitFor(() -> editor.binding.freeEditView.itemViews.get(0).imageView.getBitmap().getWidth() == 100);
        assertTrue(grey(editor.binding.freeEditView.itemViews.get(0).imageView.getBitmap().getPixel(50, 50)));

        // Replace puts the picture picked in the album in the editor: a tall grey one, black across its top.
        editor.panelFragment.binding.modifySizeText.performClick();
        File file = blackTopped("single_replace.png", 100, 200);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedList", new ArrayList<>(List.of(file.getAbsolutePath()))));
        FreeEditItemView shownItem = editor.binding.freeEditView.itemViews.get(0);
        assertEquals(GREY, shownItem.imageView.getBitmap().getPixel(50, 100));
        // Adjust shows it brighter; a second Adjust shows its values on the picture alone.
        WideFreeEditActivityTest.brighten(editor, editor.panelFragment, 80);
        assertEquals(80, editor.editViewModel.getSelectedItem().image.brightness);
        assertSame(editor.editViewModel.getSelectedItem().image.renderedBitmap, shownItem.imageView.getBitmap());
        assertEquals(Color.rgb(168, 168, 168), WideFreeEditActivityTest.brighten(editor, editor.panelFragment, 40));

        // The whole picture is on the paper: its top's black band too.
        StandInPrinter.Page page = print(editor);
        assertTrue(page.isBlack(page.rowBytes * 4, page.height / 20));
    }

    @Test
    public void aWidePictureCroppedToASquarePrintsWhole() throws Exception {
        TalriNoActivity editor = opened(blackTopped("single_wide.png", 200, 100));
        editor.panelFragment.binding.tvAdjust.performClick();
        WideFreeEditActivityTest.cropToASquare(editor);
        waitFor(() -> editor.binding.freeEditView.itemViews.get(0).imageView.getBitmap().getWidth() == 100);
        StandInPrinter.Page page = print(editor);
        assertTrue(page.isBlack(page.rowBytes * 4, page.height / 20));
    }

    @Test
    public void rightTurnsAStandingPictureOntoAPageAsLongAsTheTurnedPicture() throws Exception {
        TalriNoActivity editor = opened(blackTopped("single_standing.png", 300, 600));
        editor.panelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        editor.panelFragment.rotatePage.binding.ivCw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StandInPrinter.Page page = print(editor);
        // Half as long as wide, the black band down its right side to the page's foot: no blank band under it.
        int width = page.rowBytes * 8;
        assertEquals(0.5, (float) page.height / width, 0.05);
        assertTrue(page.isBlack(width * 19 / 20, page.height / 10) && page.isBlack(width * 19 / 20, page.height * 9 / 10));
    }

    @Test
    public void aFlipAndAnAdjustLeaveAPictureDraggedDownWhereItLies() throws Exception {
        TalriNoActivity editor = opened(blackTopped("single_dragged.png", 200, 100));
        shadowOf(Looper.getMainLooper()).idle();
        FreeEditItemView picture = editor.binding.freeEditView.itemViews.get(0);
        float x = picture.getLeft() + picture.getWidth() / 2F, y = picture.getTop() + picture.getHeight() / 2F;
        int[] moves = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < moves.length; i++) {
            editor.binding.freeEditView.dispatchTouchEvent(MotionEvent.obtain(0, i, moves[i], x, y + 50 * i, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        int draggedTop = picture.getTop();
        assertTrue(draggedTop > 0);

        editor.panelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        editor.panelFragment.rotatePage.binding.ivFlipX.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1f, picture.imageView.getScaleX(), 0f);
        assertEquals(draggedTop, picture.getTop());
        WideFreeEditActivityTest.brighten(editor, editor.panelFragment, 80);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(draggedTop, picture.getTop());
    }

    /** A grey picture of this size in the app's cache, black across its top tenth. */
    private static File blackTopped(String name, int width, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(GREY);
        new Canvas(picture).drawRect(0, 0, width, height / 10, new Paint());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picture opened in the single editor, with the printer connected. */
    private TalriNoActivity opened(File picture) throws Exception {
        printer.connect(ConnectType.BT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalriNoActivity.class)
                .putStringArrayListExtra("args_pathList", new ArrayList<>(List.of(picture.getAbsolutePath())));
        return Robolectric.buildActivity(TalriNoActivity.class, intent).setup().get();
    }

    /** Print from the toolbar, then the preview's Print: the one page the printer gets. */
    private StandInPrinter.Page print(TalriNoActivity editor) throws Exception {
        editor.binding.toolbar.printButton.performClick();
        waitFor(() -> editor.printPanel.printViewModel.getResult() != null);
        shadowOf(Looper.getMainLooper()).idle();
        editor.getWindow().getDecorView().findViewById(R.id.btn_print).performClick();
        waitFor(() -> !printer.device.pages().isEmpty());
        assertEquals(1, printer.device.pages().size());
        return printer.device.pages().get(0);
    }
}
