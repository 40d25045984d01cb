package com.landarix.image.wide.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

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

/** A picture of a batch print cropped in the image panel keeps only the chosen part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class WideBatchPrintCropTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void cropKeepsTheChosenPartAndSavesIt() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Left half red, right half blue.
            Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            Canvas canvas = new Canvas(picture);
            canvas.clipRect(150, 0, 300, 100);
            canvas.drawColor(Color.BLUE);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WideBatchPrintActivity.class)
                .putStringArrayListExtra("args_pathList", paths);
        WideBatchPrintActivity activity = Robolectric.buildActivity(WideBatchPrintActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null);

        // The crop screen's answer, as the image panel hands it on: the left half.
        ScanImageData image = activity.imageViewModel.getSelectedImage().image;
        activity.imagePanelFragment.panelListener.onCropChanged(new RectF(0f, 0f, 0.5f, 1f));
        waitFor(() -> image.original.getWidth() == 150);

        assertEquals(150, image.original.getWidth());
        assertEquals(Color.RED, image.bitmap.getPixel(140, 50));
        assertTrue(new File(image.path).isFile());
        assertNull(ShadowToast.getLatestToast());
    }
}
