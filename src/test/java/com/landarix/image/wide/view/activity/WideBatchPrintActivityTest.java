package com.landarix.image.wide.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each picture of a batch print is laid out on a page of the chosen paper; Done ends an edit, each
 * time; with the last picture deleted only adding pictures is left; Right turns a picture on its
 * page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class WideBatchPrintActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /** The screen as the album opens it on that many wide red pictures, with a printer connected. */
    private WideBatchPrintActivity open(int pictures) throws Exception {
        // Print screens are opened with a printer connected and its paper type loaded.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.RED);
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WideBatchPrintActivity.class)
                .putStringArrayListExtra("args_pathList", paths);
        WideBatchPrintActivity activity = Robolectric.buildActivity(WideBatchPrintActivity.class, intent).setup().get();
        // The pictures load off the main thread, then the pages show them.
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void doneEndsTheEditAndComesBackWithTheNextEdit() throws Exception {
        WideBatchPrintActivityBinding binding = (WideBatchPrintActivityBinding) open(1).binding;
        binding.btnEditImg.performClick();
        assertEquals(View.VISIBLE, binding.fragmentContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.vEditPanelClose.getVisibility());
        binding.vEditPanelClose.performClick();
        assertEquals(View.VISIBLE, binding.rgToolbar.getVisibility());
        assertEquals(View.GONE, binding.fragmentContainer.getVisibility());

        binding.btnEditImg.performClick();
        assertEquals(View.VISIBLE, binding.vEditPanelClose.getVisibility());
    }

    @Test
    public void deletingTheLastPictureLeavesOnlyAddPictures() throws Exception {
        WideBatchPrintActivity activity = open(1);
        WideBatchPrintActivityBinding binding = (WideBatchPrintActivityBinding) activity.binding;
        binding.btnDeleteImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.deleteConfirmDialog.binding.tvPositive.performClick();
        waitFor(() -> binding.llNoImg.getVisibility() == View.VISIBLE);
        assertFalse(binding.btnEditImg.isEnabled());
        assertFalse(binding.btnDeleteImg.isEnabled());
    }

    @Test
    public void rightTurnsThePictureOnItsPage() throws Exception {
        WideBatchPrintActivity activity = open(1);
        ((WideBatchPrintActivityBinding) activity.binding).btnEditImg.performClick();
        activity.imagePanelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.imagePanelFragment.rotatePage.binding.ivCw.performClick();
        ((WideBatchPrintActivityBinding) activity.binding).toolbar.printButton.performClick();
        waitFor(() -> activity.printViewModel.getResult() != null);

        Bitmap page = ((List<Bitmap>) activity.printViewModel.getResult()).get(0);
        // The wide picture stands upright: red high up the middle, none at the page's left edge.
        assertNotEquals(Color.RED, page.getPixel(10, page.getHeight() / 2));
        assertEquals(Color.RED, page.getPixel(page.getWidth() / 2, page.getHeight() / 10));
    }

    @Test
    public void printLaysEachPictureOnAPaperSizedPage() throws Exception {
        WideBatchPrintActivity activity = open(2);
        ((WideBatchPrintActivityBinding) activity.binding).toolbar.printButton.performClick();
        waitFor(() -> activity.printViewModel.getResult() != null);

        List<Bitmap> list = (List<Bitmap>) activity.printViewModel.getResult();
        assertEquals(2, list.size());
        assertEquals(activity.printViewModel.getPaperWidth(), list.get(0).getWidth());
        assertEquals(activity.printViewModel.getPaperHeight(), list.get(0).getHeight());
        // The wide picture fills the page's width in its middle; above it the page stays blank.
        Bitmap page = list.get(0);
        assertEquals(Color.RED, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        assertNotEquals(Color.RED, page.getPixel(page.getWidth() / 2, 0));
    }
}
