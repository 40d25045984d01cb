package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.scan.BleScanner;

import com.landarix.eprinter.model.entity.SysAlbumShareEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import printer.model3.CutterPrinter;
import printer.model3.TattooPrinter;

/** The share sheet for pictures sent from the album offers the tools of the connected printer. */
@RunWith(RobolectricTestRunner.class)
// The rows show the shared pictures, which the legacy graphics mode cannot decode.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SysAlbumShareActivityTest {

    @After
    public void disconnect() throws Exception {
        BleScanner.connectedDevice = null;
    }

    private static SysAlbumShareActivity share(int pictures) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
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
        for (SysAlbumShareEntity entry : activity.toolEntries) {
            ids.add(entry.itemId);
        }
        return ids;
    }

    @Test
    public void picturePrinterOffersThePictureToolsAndSingleImageToolsOnlyForOnePicture() throws Exception {
        BleScanner.connectedDevice = new CutterPrinter("SN1", "M08F", "1.0");
        SysAlbumShareActivity activity = share(2);

        assertEquals(List.of(0, 1, 2, 6, 5), ids(activity));
        assertEquals(5, activity.toolAdapter.getItemCount());
        // Splitting takes one picture: with two shared it is shown but cannot be chosen.
        assertFalse(activity.toolEntries.get(3).isCanShare);
        assertTrue(activity.toolEntries.get(0).isCanShare);
        // The rows hand the shared pictures on to the share helper.
        assertEquals(2, activity.selectedList.size());
    }

    @Test
    public void tattooPrinterOffersOnlyTheTattooTools() throws Exception {
        BleScanner.connectedDevice = new TattooPrinter("SN2", "TP81", "1.0");

        assertEquals(List.of(3, 4), ids(share(1)));
    }

    @Test
    public void withoutAPrinterNoToolIsOffered() throws Exception {
        assertTrue(share(1).toolEntries.isEmpty());
    }
}
