package com.landarix.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.toolbox.view.activity.BannerActivity;

import com.landarix.toolbox.view.activity.RulerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import app.paper.PaperTypeManager;
import app.print.viewmodel.SinglePagePrinter;
import app.preview.PrintPreviewFragment;
import app.printer.job.WifiPrintTest;
import app.scan.BleScanner;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import connect.ConnectType;
import printer.StandInPrinter;

/** The ruler's length follows the add button and the typed value, kept within 3 to 400; the ruler and the banner print at the paper's width. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class RulerScreenTest {

    @After
    public void disconnect() {
        BleScanner.disconnect();
        System.clearProperty("printer.lan.host");
        System.clearProperty("printer.lan.port");
        BleScanner.connectedDevice = null;
        PaperTypeManager.paperType = null;
    }

    @Test
    public void lengthGrowsByTenAndIsClamped() {
        // The print screens are opened with a printer connected, its paper type loaded as the
        // connection does; their view model reads both.
        BleScanner.connectedDevice = BleScanner.modelResolver.lookup(null, "M08F", null);
        PaperTypeManager.loadPaperType();
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // The length starts at the value the ruler reports when shown.
        float start = activity.rulerLength;
        activity.binding.ivAdd.performClick();
        assertEquals(start + 10f, activity.rulerLength, 0f);
        assertEquals(String.valueOf(start + 10f), activity.binding.edLengthValue.getText().toString());

        activity.setRulerLength(450);
        assertEquals(400f, activity.rulerLength, 0f);
        assertEquals("400.0", activity.binding.edLengthValue.getText().toString());
    }

    @Test
    public void rulerPrintsAtThePapersWidth() throws InterruptedException {
        BleScanner.connectedDevice = BleScanner.modelResolver.lookup(null, "P831", null);
        BleScanner.refreshSelection();
        PaperTypeManager.reset();
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ruler.setRulerLength(5);
        // The preview that print opens asks the screen for its picture.
        ruler.binding.toolbar.printButton.performClick();
        Bitmap page = awaitResult(ruler.viewModel);
        assertEquals(ruler.viewModel.getPaperWidth(), page.getWidth());
        // 5 cm: 50 millimetres of the printer's dots.
        assertEquals(Math.round(50 / ruler.viewModel.getScale()) + 1, page.getHeight());
    }

    @Test
    public void bannerLongerThanASheetPrintsWhole() throws Exception {
        try (StandInPrinter device = new StandInPrinter("Q300", "1.2.0", "SN0001")) {
            WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", ConnectType.LAN);
            PaperTypeManager.loadPaperType();
            BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
            // Five squares of the A4 paper's width: longer than one sheet.
            banner.binding.etContent.setText("Hello");
            banner.binding.toolbar.printButton.performClick();
            PrintPreviewFragment<?> preview = banner.printHelper;
            // The picture is drawn off the main thread and shown in the laid-out preview.
            WifiPrintTest.waitFor(() -> preview.binding != null && preview.printViewModel.hasPrintResult());
            ((PrintPreviewFragmentBinding) preview.binding).printButton.performClick();
            WifiPrintTest.waitFor(() -> device.pages().size() == 1);
            StandInPrinter.Page page = device.pages().get(0);
            // One square of the paper's width a character, on one strip.
            int width = banner.mViewModel.getPaperWidth();
            assertEquals((width + 7) / 8, page.rowBytes);
            assertEquals(5 * width, page.height);

            // A strip taller than one raster block holds (65535 rows) reaches the printer whole.
            Bitmap strip = Bitmap.createBitmap(8, 70000, Bitmap.Config.ARGB_8888);
            strip.eraseColor(Color.WHITE);
            strip.setPixel(0, 69999, Color.BLACK);
            BleScanner.sendCommand(0, Collections.singletonList(strip));
            WifiPrintTest.waitFor(() -> device.pages().size() == 2);
            assertEquals(70000, device.pages().get(1).height);
            assertTrue(device.pages().get(1).isBlack(0, 69999));
        }
    }

    /** The picture is drawn off the main thread. */
    static Bitmap awaitResult(SinglePagePrinter model) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; model.getResult() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getResult();
    }
}
