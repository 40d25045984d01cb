package com.landarix.scan.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printer.model3.CutterPrinter;

/** The image panel's filter list in the scan editor: the grey filter turns the page grey. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ScanEditFilterTest {

    @After
    public void reset() {
        BleScanner.connectedDevice = null;
        PaperTypeManager.paperType = null;
    }

    private static boolean grey(int c) {
        return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
    }

    @Test
    public void greyFilterFromTheListMakesThePageGrey() throws Exception {
        BleScanner.connectedDevice = new CutterPrinter("SN1", "M08F", "1.0");
        PaperTypeManager.loadPaperType();
        Bitmap page = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(200, 40, 40));
        // As the scan crop screen hands its page on.
        BitmapCache.put("scanFilterPage", page);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScanEditActivity.class)
                .putStringArrayListExtra("bitmapKeyList", new ArrayList<>(List.of("scanFilterPage")));
        ScanEditActivity editor = Robolectric.buildActivity(ScanEditActivity.class, start).setup().get();
        ScanEditAlbumTest.settle(() -> editor.viewModel.items.get(0).image.renderedBitmap != null);
        ScanImageItem item = editor.viewModel.items.get(0);
        Bitmap before = item.image.renderedBitmap;
        assertFalse(grey(before.getPixel(60, 40)));

        // The filter tab shows the list; the grey entry is chosen from it.
        editor.imagePanelFragment.binding.filterButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        FilterPageFragment filters = editor.imagePanelFragment.filterPage;
        List<FilterInfo> shown = filters.adapter.filters;
        int grey = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).id == 5 || shown.get(i).id == 15) {
                grey = i;
            }
        }
        assertNotEquals(-1, grey);
        ScanEditAlbumTest.row(filters.binding.filterList, grey).performClick();
        ScanEditAlbumTest.settle(() -> item.image.renderedBitmap != before);

        Bitmap after = item.image.renderedBitmap;
        assertEquals(before.getWidth(), after.getWidth());
        // Grey at the red's luminance: 0.299 * 200 + 0.587 * 40 + 0.114 * 40.
        assertTrue(grey(after.getPixel(60, 40)));
        assertEquals(88, Color.red(after.getPixel(60, 40)), 2);
    }
}
