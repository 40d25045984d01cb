/*
 * Robolectric tests of the album share sheet's tool list for the printer in use. share writes the
 * given number of small PNGs to the cache and opens the sheet with their uris under
 * "imageUriList"; ids lists the tool entries' item ids in their order. The per-test printerRule
 * holds a TP81 device, which is connected only in the tattoo test. The tests cover a printer
 * restored from a saved M08F, the TP81 connected over BT, and no printer at all.
 */
package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import app.scan.BleScanner;

import com.landarix.eprinter.App;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

import com.landarix.eprinter.model.entity.SysAlbumShareEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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


/** The share sheet for pictures sent from the album offers the tools of the connected printer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
// The rows show the shared pictures, which the legacy graphics mode cannot decode.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SysAlbumShareActivityTest {

    /**
     * The TP81 device is shared with the rule, so the tattoo test can connect that same instance.
     */
    private final StandInPrinter device = new StandInPrinter("TP81", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    private static SysAlbumShareActivity share(int pictures) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            // The index in each name keeps n pictures in n separate files.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uris.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SysAlbumShareActivity.class)
                .putParcelableArrayListExtra("imageUriList", uris);
        return Robolectric.buildActivity(SysAlbumShareActivity.class, intent).setup().get();
    }

    private static List<Integer> ids(SysAlbumShareActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // The ids keep the order of toolEntries, so the assertions also check how the tools are
        // ordered.
        for (SysAlbumShareEntity entry : activity.toolEntries) {
            ids.add(entry.itemId);
        }
        return ids;
    }

    @Test
    public void theSavedPrinterOffersItsToolsAndBatchPrintTakesTheSharedPictures() throws Exception {
        // The app starts again on the share, with the printer chosen before saved.
        new StandInPrinterRule("M08F").choose();
        // Clearing the device before restorePrinter means the model checked below can only come
        // from the saved choice.
        BleScanner.connectedDevice = null;
        App.restorePrinter();
        SysAlbumShareActivity activity = share(2);

        assertEquals("M08F", BleScanner.connectedDevice.model);
        // Id 6 comes before 5, so entries are not in id order; index 5 below is the entry with id
        // 6.
        assertEquals(List.of(0, 1, 2, 3, 4, 6, 5), ids(activity));
        // Splitting takes one picture: with two shared it is shown but cannot be chosen.
        assertFalse(activity.toolEntries.get(5).isCanShare);
        assertTrue(activity.toolEntries.get(0).isCanShare);

        // The row at position 1 is the entry with id 1, which leads to batch print.
        activity.binding.itemList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = null;
        // The start can come after the click returns, so the loop polls up to 100 times, 20 ms
        // apart, idling the looper each time.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(WideBatchPrintActivity.class.getName(), next.getComponent().getClassName());
        // Both shared pictures reach batch print as paths.
        assertEquals(2, next.getStringArrayListExtra("args_pathList").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tattooPrinterOffersOnlyTheTattooTools() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);

        // For the TP81 over BT, only ids 3 and 4 are offered.
        assertEquals(List.of(3, 4), ids(share(1)));
    }

    @Test
    public void withoutAPrinterNoToolIsOffered() throws Exception {
        assertTrue(share(1).toolEntries.isEmpty());
    }
}
