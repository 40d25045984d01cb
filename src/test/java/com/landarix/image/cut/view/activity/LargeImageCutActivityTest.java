package com.landarix.image.cut.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import com.landarix.eprinter.R;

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
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A large picture set to a size of several papers is cut into paper-sized pieces and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeImageCutActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void downloadSavesOnePaperSizedPiecePerChosenCell() throws Exception {
        // Print screens are opened with a printer connected and its paper type loaded.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Left half red, right half blue.
            Bitmap picture = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            Canvas canvas = new Canvas(picture);
            canvas.clipRect(300, 0, 600, 300);
            canvas.drawColor(Color.BLUE);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the size screen starts it: the printed size in millimetres, here wider than one A4
        // paper (210 x 295 mm) and less high.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageCutActivity.class)
                .putExtra("imagePath", file.getAbsolutePath())
                .putExtra("imageWidth", 300f)
                .putExtra("imageHeight", 150f);
        LargeImageCutActivity activity = Robolectric.buildActivity(LargeImageCutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 300 x 150 mm takes two papers side by side.
        assertEquals(2, activity.viewModel.columns);
        assertEquals(1, activity.viewModel.rows);

        // Leaving out the left piece: only the right one, with the blue half, is saved.
        activity.binding.rvSelector.getChildAt(0).performClick();
        activity.downloadButton.performClick();
        // The pieces are cut off the main thread; the screen says so with a toast when done.
        long end = System.currentTimeMillis() + 30000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.Key_SavedAlbum), ShadowToast.getTextOfLatestToast());

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getPackageName());
        File[] pieces = album.listFiles();
        assertEquals(1, pieces.length);
        Bitmap piece = BitmapFactory.decodeFile(pieces[0].getPath());
        assertEquals(activity.viewModel.paperSize.getWidth(), piece.getWidth());
        assertEquals(activity.viewModel.paperSize.getHeight(), piece.getHeight());
        assertEquals(Color.BLUE, piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2));
    }
}
