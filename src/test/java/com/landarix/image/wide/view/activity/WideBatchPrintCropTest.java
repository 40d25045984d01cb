package com.landarix.image.wide.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.imgpanel.databinding.RotatePageFragmentBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

import imagedata.ScanImageData;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A picture of a batch print cropped in the image panel keeps only the chosen part; turns add up
 * over a crop and over both flips.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class WideBatchPrintCropTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /** The screen as the album opens it on that many pictures, each red on the left and blue on the right. */
    private WideBatchPrintActivity open(int pictures) throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Left half red, right half blue.
                Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.RED);
                Canvas canvas = new Canvas(picture);
                canvas.clipRect(150, 0, 300, 100);
                canvas.drawColor(Color.BLUE);
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WideBatchPrintActivity.class)
                .putStringArrayListExtra("args_pathList", paths);
        WideBatchPrintActivity activity = Robolectric.buildActivity(WideBatchPrintActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void cropKeepsTheChosenPartAndSavesIt() throws Exception {
        WideBatchPrintActivity activity = open(1);

        // The crop screen's answer, as the image panel hands it on: the left half.
        ScanImageData image = activity.imageViewModel.getSelectedImage().image;
        activity.imagePanelFragment.panelListener.onCropChanged(new RectF(0f, 0f, 0.5f, 1f));
        waitFor(() -> image.original.getWidth() == 150);

        assertEquals(150, image.original.getWidth());
        assertEquals(Color.RED, image.bitmap.getPixel(140, 50));
        assertTrue(new File(image.path).isFile());
        assertNull(ShadowToast.getLatestToast());
    }

    /** Right, Crop, Right turns the first picture a half; Flip ↔, Flip ↕, Adjust, Right the second 3/4. */
    @Test
    public void turnsAddUpOverACropAndBothFlips() throws Exception {
        WideBatchPrintActivity activity = open(2);
        WideBatchPrintActivityBinding binding = (WideBatchPrintActivityBinding) activity.binding;
        binding.btnEditImg.performClick();
        activity.imagePanelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        RotatePageFragmentBinding rotate = activity.imagePanelFragment.rotatePage.binding;
        rotate.ivCw.performClick();
        activity.imagePanelFragment.binding.tvAdjust.performClick();
        WideFreeEditActivityTest.cropToASquare(activity);
        waitFor(() -> activity.imageViewModel.images.get(0).image.original.getWidth() == 100);
        rotate.ivCw.performClick();
        binding.viewPager.setCurrentItem(1);
        rotate.ivFlipX.performClick();
        rotate.ivFlipY.performClick();
        // Adjust reads the picture as edited so far; left without a change, the turn goes on from it.
        activity.imagePanelFragment.binding.cropPanel.performClick();
        waitFor(() -> shadowOf(activity).getNextStartedActivityForResult() != null);
        rotate.ivCw.performClick();
        binding.toolbar.printButton.performClick();
        waitFor(() -> activity.printViewModel.getResult() != null);
        List<Bitmap> pages = (List<Bitmap>) activity.printViewModel.getResult();
        // Half turned, the square's red lies right; turned 3/4, the standing picture's red lies low.
        Bitmap square = pages.get(0);
        int w = square.getWidth(), h = square.getHeight();
        assertEquals(Color.RED, square.getPixel(w * 9 / 10, h / 2 - w * 2 / 5));
        assertEquals(Color.BLUE, square.getPixel(w / 10, h / 2 + w * 2 / 5));
        assertEquals(Color.BLUE, pages.get(1).getPixel(w / 2, h / 10));
        assertEquals(Color.RED, pages.get(1).getPixel(w / 2, h * 9 / 10));
    }
}
