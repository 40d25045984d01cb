/*
 * Writes a 200x100 PNG that is red on the left half and blue on the right, and opens
 * ScanCropActivity on it with the extras the scan camera uses. It sets four corners around a
 * rectangle that crosses the colour boundary, then confirms. The cut is read from BitmapCache
 * under the activity's currentKey. It must have the rectangle's size, with red and blue on the
 * matching sides, and the editor must be started. XNvUtilShadow's corner transform does the
 * straightening under native graphics.
 */
package com.landarix.scan.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.printsdk.util.XNvUtilShadow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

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

/** The photo the scan camera took is cut along the chosen corners and goes to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ScanCropActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void cropKeepsTheQuadrilateralOfTheCorners() throws Exception {
        // The photo is read at the size of the connected printer's paper.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        // 200x100: red on the left half, blue on the right.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        for (int y = 0; y < 100; y++) {
            for (int x = 100; x < 200; x++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // Written to the application's cache directory so the activity can read it by absolute
        // path. PNG keeps the colours exact, which the pixel checks below rely on.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the scan camera opens it once a photo is saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCropActivity.class)
                .putExtra("path", file.getAbsolutePath())
                .putExtra("args_is_scan_edit_add_pic", false)
                .putStringArrayListExtra("bitmapKeyList", new ArrayList<>())
                .putExtra("args_rotate_degree", 0);
        // The photo is loaded after setup, so the crop view may hold no bitmap yet when setup
        // returns.
        ScanCropActivity crop = Robolectric.buildActivity(ScanCropActivity.class, intent).setup().get();
        waitFor(() -> crop.binding.civCrop.getBitmap() != null);
        // A width of 200 shows the crop view holds the photo at its own pixel size, so the corners
        // below are in photo pixels.
        assertEquals(200, crop.binding.civCrop.getBitmap().getWidth());

        // Corners in order left-top, right-top, right-bottom, left-bottom span x 20 to 120 and y
        // 10 to 90. Both pairs of opposite sides are 100 and 80 long, so the cut is 100 by 80.
        crop.binding.civCrop.setCropPoints(new Point[] {
                new Point(20, 10), new Point(120, 10), new Point(120, 90), new Point(20, 90)});
        crop.binding.tvEdit.performClick();
        // The cut is put into BitmapCache under currentKey after the click, so the test waits for
        // it.
        waitFor(() -> BitmapCache.get(crop.currentKey) != null);

        Bitmap cut = BitmapCache.get(crop.currentKey);
        assertEquals(100, cut.getWidth());
        assertEquals(80, cut.getHeight());
        // Cut pixel (10,40) maps back to about (30,50) of the photo, inside the red half. Cut
        // pixel (95,40) maps to about (115,50), past x=100 in the blue half. Exact colours survive
        // because pixels are copied, not blended.
        assertEquals(Color.RED, cut.getPixel(10, 40));
        assertEquals(Color.BLUE, cut.getPixel(95, 40));
        // The same confirm also starts the editor.
        Intent editor = shadowOf(crop).getNextStartedActivity();
        assertEquals(ScanEditActivity.class.getName(), editor.getComponent().getClassName());
    }
}
