/*
 * Runs the scan flow end to end, with native graphics and with XNvUtilShadow in place of the
 * native image calls. The first test reaches the camera from the main screen and feeds two JPEG
 * photos into the CameraView callback. Each photo passes through ScanCropActivity, whose result is
 * delivered back to the camera by hand. The test then opens ScanEditActivity and checks the
 * gallery, the print and the save. The second test follows the album button into AlbumActivity,
 * using ScanEditAlbumTest's helpers to write pictures, open the album and lay out rows. The static
 * Pictures.paths list is shared across tests and is cleared after each one.
 */
package com.landarix.scan.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.cameraview.CameraView;
import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.photograph.databinding.AlbumImgImageItemBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

import app.loadmore.BindingViewHolder;

import java.io.ByteArrayOutputStream;

import java.util.List;

import app.printer.job.WifiPrintTest;
import com.landarix.eprinter.view.activity.PrinterInUseTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import server.StandInServerRule;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The scan camera, opened from the main screen: the photos it takes are cropped and go to the
 * editor, which prints and saves them; its album button leads to the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ScanCameraActivityTest {

    /**
     * The same printer object goes to the rule and to the connect call, so the main screen and the
     * connection see one model.
     */
    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    /**
     * Static and annotated both ways, so one server spans the class and also wraps each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @After
    public void reset() throws Exception {
        // picture() adds paths to a static list that outlives a test. Without this, files from one
        // test would be listed in the next test's album.
        ScanEditAlbumTest.Pictures.paths.clear();
    }

    /**
     * A fixed screen size and density, so the main screen's entries and the editor's gallery are
     * laid out at known dimensions.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void photosTakenAreCroppedThenPrintedAndSavedFromTheEditor() throws Exception {
        // With the model chosen, the main screen's Scan entry (the fifth for it) opens the camera.
        printerRule.choose();
        // Index 4 counts from zero, giving the fifth entry. The intent is only recorded here, and
        // is reused below to build the camera.
        Intent scan = PrinterInUseTest.tapHomeEntry(PrinterInUseTest.startMain(), 4);
        assertEquals(ScanCameraActivity.class.getName(), scan.getComponent().getClassName());
        // Connected before the camera is built, so the camera, the crop screen and the editor all
        // find a connected printer.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        // Granting the camera permission up front lets the camera screen finish setup without
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanCameraActivity camera = Robolectric.buildActivity(ScanCameraActivity.class, scan).setup().get();
        // The pictures reach the screen through the camera's picture callback, as the device hands them.
        java.lang.reflect.Field callbacks = CameraView.class.getDeclaredField("callbacks");
        // callbacks is a private field of CameraView, so it is opened by reflection. The cast of
        // its value is unchecked.
        callbacks.setAccessible(true);
        // The first registered callback is taken to be the one the screen added during setup.
        CameraView.Callback callback = ((List<CameraView.Callback>) callbacks.get(camera.getCameraView())).get(0);
        // Two solid colours, so the pages can be told apart later. Red is taken first and must
        // become the first page.
        for (int color : new int[] {Color.RED, Color.BLUE}) {
            Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            callback.a(jpeg.toByteArray());
            // The one-slot array lets the lambda below keep the intent it found, because a lambda
            // can only capture effectively final locals.
            ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
            // The screens started before the photo are passed over.
            waitFor(() -> (crop[0] = shadowOf(camera).getNextStartedActivityForResult()) != null
                    && crop[0].intent.getComponent().getClassName().equals(ScanCropActivity.class.getName()));
            // The crop screen is built from the intent the camera recorded, so it opens the photo
            // the camera saved.
            ScanCropActivity cropScreen = Robolectric.buildActivity(ScanCropActivity.class, crop[0].intent).setup().get();
            // The photo reaches the crop view only after a while, so the click waits until the
            // view holds a bitmap.
            waitFor(() -> cropScreen.binding.civCrop.getBitmap() != null);
            // This click ends the crop screen with a result. As the size check after the loop
            // shows, the camera keeps the photo once that result arrives.
            cropScreen.binding.tvTakeAgain.performClick();
            waitFor(cropScreen::isFinishing);
            // Results do not pass between separately built activities on their own. The crop
            // screen's code and intent are therefore handed to the camera, matched against the
            // request intent it started.
            shadowOf(camera).receiveResult(crop[0].intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        }
        // One kept bitmap per photo fed in.
        assertEquals(2, camera.bitmapList.size());

        // clEdit starts the editor. The intent it records is used as-is to build ScanEditActivity.
        camera.binding.clEdit.performClick();
        ScanEditActivity editor = Robolectric.buildActivity(ScanEditActivity.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        // Both pages and the add tile show in the gallery.
        waitFor(() -> editor.adapter.getItemCount() == 3);
        assertEquals(3, editor.adapter.getItemCount());
        // The first page, drawn as the gallery shows it, is the red photo.
        android.view.View page = ScanEditAlbumTest.row(editor.binding.galleryImage, 0);
        // The row is drawn into a bitmap at its laid-out size. Native graphics mode is what makes
        // the pixel values real.
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new android.graphics.Canvas(drawn));
        int centre = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        // JPEG quality 90 shifts solid colours slightly, so loose bounds are checked instead of
        // exact Color.RED.
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60);
        editor.binding.toolbar.printButton.performClick();
        // The print result arrives off the main thread, which is why the test waits. The list
        // holds one entry per page, two here.
        waitFor(() -> editor.printViewModel.getResult() != null);
        assertEquals(2, ((List<?>) editor.printViewModel.getResult()).size());
        // Earlier toasts are cleared so that the wait below only sees the toast shown by the save.
        ShadowToast.reset();
        editor.downloadImg.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(editor.getString(com.landarix.eprinter.R.string.Key_SavedAlbum), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlbumButtonLeadsToTheEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A 160x90 picture is written and listed in Pictures.paths. The zoom intent and the editor
        // intent must both carry its path.
        String path = ScanEditAlbumTest.picture("camera_album.png", 160, 90);
        // The camera is opened through createIntent rather than from the main screen, and no
        // printer is connected in this test.
        ScanCameraActivity camera = Robolectric.buildActivity(ScanCameraActivity.class,
                ScanCameraActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();

        // Nothing taken yet: the album button shows.
        assertEquals(android.view.View.VISIBLE, camera.binding.tvAlbum.getVisibility());
        camera.binding.tvAlbum.performClick();
        Intent albumIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());

        // openAlbum grants media read access, registers Pictures under the media store authority,
        // and waits until a folder is listed.
        AlbumActivity album = ScanEditAlbumTest.openAlbum(albumIntent);
        // A picked picture tapped again is taken out; its zoom shows it whole.
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        assertTrue(album.viewModel.items.isEmpty());
        // Picked once more, so that exactly one path is selected when the album finishes.
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        ((AlbumImgImageItemBinding) ((BindingViewHolder) album.binding.rvAlbumImg.findViewHolderForAdapterPosition(1))
                .binding).ivAlbumZoom.performClick();
        // The zoom icon opens the image viewer with the file path as the imagePath extra.
        Intent zoom = shadowOf(album).getNextStartedActivity();
        assertEquals(ImageViewingActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(path, zoom.getStringExtra("imagePath"));
        album.binding.btnFinish.performClick();
        // Finish starts the editor for a result, and the page list it carries is the single picked
        // path.
        Intent editor = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(ScanEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(List.of(path), editor.getStringArrayListExtra("args_pathList"));
    }
}
