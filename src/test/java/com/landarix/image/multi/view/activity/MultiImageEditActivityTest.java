package com.landarix.image.multi.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.image.wide.view.activity.WideImagePrintActivity;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.image.wide.view.activity.WideFreeEditActivityTest;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Two pictures picked for multi-image printing are joined one below the other; in free mode Right
 * turns the picture tapped on, as shown and printed, and a flip stays when the phone is turned.
 * Save in the collage editor puts the page in the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class MultiImageEditActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    private ActivityController<MultiImageEditActivity> controller;

    /** The editor opened on two pictures, as the album hands them on. */
    private MultiImageEditActivity openWithTwoPictures() throws Exception {
        return openWithTwoPictures(new Intent(RuntimeEnvironment.getApplication(), MultiImageEditActivity.class));
    }

    /** The editor the album opens next (its intent given) on two pictures. */
    private MultiImageEditActivity openWithTwoPictures(Intent editor) throws Exception {
        // Print screens are opened with a printer connected and its paper type loaded.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        ArrayList<String> paths = new ArrayList<>();
        // A red picture 200 x 100, then a blue one 200 x 50.
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            paths.add(WideFreeEditActivityTest.pictureFile("multi" + i + ".png", 200, 100 / (i + 1), colors[i]).getAbsolutePath());
        }
        // The red one has a green left quarter, so a mirrored picture shows.
        int[] pixels = new int[200 * 100];
        for (int p = 0; p < pixels.length; p++) pixels[p] = p % 200 < 50 ? Color.GREEN : Color.RED;
        try (FileOutputStream out = new FileOutputStream(paths.get(0))) {
            Bitmap.createBitmap(pixels, 200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the album hands the picks on to the editor, under "pathList".
        Intent intent = editor.putStringArrayListExtra("pathList", paths);
        controller = Robolectric.buildActivity(MultiImageEditActivity.class, intent).setup();
        MultiImageEditActivity activity = controller.get();
        // The pictures load off the main thread; the pages show once they are in.
        waitFor(() -> ((MultiImageEditActivityBinding) activity.binding).vpEditMode.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The editor on two pictures in free mode, the first picture tapped on. */
    private MultiImageEditActivity openOnAFreePictureTappedOn() throws Exception {
        MultiImageEditActivity activity = openWithTwoPictures();
        ((MultiImageEditActivityBinding) activity.binding).rbFree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.pagerAdapter.secondaryFragment.binding.freeEditView.itemViews.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Print: the page the preview takes. */
    private static Bitmap printedPage(MultiImageEditActivity activity) throws Exception {
        ((MultiImageEditActivityBinding) activity.binding).toolbar.printButton.performClick();
        waitFor(() -> activity.modeController.getResult() != null);
        return (Bitmap) activity.modeController.getResult();
    }

    @Test
    public void spliceJoinsThePicturesIntoOneBitmap() throws Exception {
        MultiImageEditActivity activity = openWithTwoPictures();
        MultiImageEditActivityBinding binding = (MultiImageEditActivityBinding) activity.binding;
        binding.rbSplice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Print: the preview takes the joined picture.
        binding.toolbar.printButton.performClick();
        waitFor(() -> activity.modeController.getResult() != null);
        Bitmap joined = (Bitmap) activity.modeController.getResult();

        // Both are scaled to the paper's width and stacked: heights width / 2 and width / 4.
        int width = activity.modeController.getPaperWidth();
        assertEquals(width, joined.getWidth());
        assertEquals(width * 3 / 4, joined.getHeight(), 2);
        assertEquals(Color.RED, joined.getPixel(width / 2, width / 4));
        assertEquals(Color.BLUE, joined.getPixel(width / 2, width * 5 / 8));
    }

    @Test
    public void freeModeLaysOutEveryPictureOnThePage() throws Exception {
        MultiImageEditActivity activity = openWithTwoPictures();
        MultiImageEditActivityBinding binding = (MultiImageEditActivityBinding) activity.binding;
        binding.rbFree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = printedPage(activity);

        // Each picture lies at its default place, given in fractions of the page width.
        int width = page.getWidth();
        assertEquals(Color.RED, page.getPixel(Math.round(width * 0.261f), Math.round(width * 0.317f)));
        assertEquals(Color.BLUE, page.getPixel(Math.round(width * 0.748f), Math.round(width * 0.264f)));
    }

    @Test
    public void rightTurnsTheSelectedPictureInFreeMode() throws Exception {
        MultiImageEditActivity activity = openOnAFreePictureTappedOn();
        activity.panelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.panelFragment.rotatePage.binding.ivCw.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap page = printedPage(activity);
        // The wide red picture, laid at 10 degrees, now stands upright: narrower, reaching well
        // below its centre.
        int width = page.getWidth();
        assertNotEquals(Color.RED, page.getPixel(Math.round(width * 0.11f), Math.round(width * 0.317f)));
        assertEquals(Color.RED, page.getPixel(Math.round(width * 0.261f), Math.round(width * 0.447f)));
    }

    @Test
    public void aFlipInFreeModeStaysWhenThePhoneIsTurned() throws Exception {
        MultiImageEditActivity activity = openOnAFreePictureTappedOn();
        activity.panelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.panelFragment.rotatePage.binding.ivFlipX.performClick();
        // Turning the phone makes the screen anew.
        controller.recreate();
        MultiImageEditActivity turned = controller.get();
        waitFor(() -> ((MultiImageEditActivityBinding) turned.binding).vpEditMode.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap page = printedPage(turned);
        // The red picture, laid at 10 degrees, has its green quarter on the right now.
        int width = page.getWidth();
        assertEquals(Color.RED, page.getPixel(Math.round(width * 0.137f), Math.round(width * 0.295f)));
        assertEquals(Color.GREEN, page.getPixel(Math.round(width * 0.385f), Math.round(width * 0.339f)));
    }

    @Test
    public void anUpDownFlipOfAPictureTurnedAtRightAnglesFlipsItUpDown() throws Exception {
        MultiImageEditActivity activity = openOnAFreePictureTappedOn();
        activity.panelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.panelFragment.rotatePage.binding.ivCw.performClick();
        activity.panelFragment.rotatePage.binding.ivFlipY.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap page = printedPage(activity);
        // The red picture stands upright (90 degrees), its green quarter, on top after the turn,
        // now at the bottom.
        int width = page.getWidth();
        assertEquals(Color.RED, page.getPixel(Math.round(width * 0.261f), Math.round(width * 0.191f)));
        assertEquals(Color.GREEN, page.getPixel(Math.round(width * 0.261f), Math.round(width * 0.443f)));
    }

    @Test
    public void panelReplacesTheSelectedPictureWithOneFromTheAlbum() throws Exception {
        MultiImageEditActivity activity = openOnAFreePictureTappedOn();
        // The panel's album entry; the album hands back a green picture.
        activity.panelFragment.binding.modifySizeText.performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        File green = WideFreeEditActivityTest.pictureFile("green.png", 200, 100, Color.GREEN);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(green.getAbsolutePath());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap page = printedPage(activity);
        int width = page.getWidth();
        assertEquals(Color.GREEN, page.getPixel(Math.round(width * 0.261f), Math.round(width * 0.317f)));
    }

    @Test
    public void saveFromTheCollageEditorPutsThePageInTheAlbum() throws Exception {
        // Wide print -> Collage: the album opens on to the editor without its mode tabs.
        WideImagePrintActivity wide = Robolectric.buildActivity(WideImagePrintActivity.class).setup().get();
        wide.binding.vCollage.performClick();
        MultiImageEditActivity activity = openWithTwoPictures(shadowOf(wide).getNextStartedActivity().getParcelableExtra("nexIntent"));
        activity.downloadButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.Key_SavedAlbum), ShadowToast.getTextOfLatestToast());

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getPackageName()).listFiles();
        assertEquals(1, saved.length);
        // The page with both pictures on it.
        Bitmap page = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(Color.RED, page.getPixel(page.getWidth() / 2, page.getHeight() / 4));
        assertEquals(Color.BLUE, page.getPixel(page.getWidth() / 2, page.getHeight() * 3 / 4));
    }
}
