package com.landarix.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.view.activity.ScanEditAlbumTest;
import com.landarix.toolbox.view.activity.BannerActivity;
import com.landarix.toolbox.view.widget.BannerTextView;

import com.landarix.toolbox.view.activity.RulerActivity;

import org.junit.Rule;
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
import app.printer.job.StandInPrinterRule;
import app.printer.job.WifiPrintTest;
import app.scan.BleScanner;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import connect.ConnectType;
import printer.StandInPrinter;

/** The ruler's length follows the add button and the typed value, kept within 3 to 400; the ruler prints at the paper's width and a banner longer than a sheet prints whole; the banner's preview and print turn with the one orientation picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class RulerScreenTest {

    @Rule
    public final StandInPrinterRule sheetPrinter = new StandInPrinterRule("M08F");
    @Rule
    public final StandInPrinterRule rollPrinter = new StandInPrinterRule("P831");
    @Rule
    public final StandInPrinterRule a4Printer = new StandInPrinterRule(new StandInPrinter("Q300", "1.2.0", "SN0001"));

    @Test
    public void lengthGrowsByTenAndIsClamped() throws Exception {
        // The print screens are opened with a printer connected, its paper type loaded as the
        // connection does; their view model reads both.
        sheetPrinter.connect(ConnectType.BT);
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
        rollPrinter.choose();
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ruler.setRulerLength(5);
        // The preview that print opens asks the screen for its picture.
        ruler.binding.toolbar.printButton.performClick();
        Bitmap page = awaitResult(ruler.viewModel);
        assertEquals(ruler.viewModel.getPaperWidth(), page.getWidth());
        // 5 cm: the last tick 50 millimetres of the printer's dots down; its number is whole, the
        // page's bottom row blank.
        assertTrue(page.getPixel(0, Math.round(50 / ruler.viewModel.getScale())) != Color.WHITE);
        for (int x = 0; x < page.getWidth(); x++) {
            assertEquals(Color.WHITE, page.getPixel(x, page.getHeight() - 1));
        }
    }

    @Test
    public void bannerLongerThanASheetPrintsWhole() throws Exception {
        StandInPrinter device = a4Printer.device;
        a4Printer.connect(ConnectType.LAN);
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
        // The page begins with the first block; the whole page is in once the second is joined.
        WifiPrintTest.waitFor(() -> device.pages().size() == 2 && device.pages().get(1).height > 65535);
        assertEquals(70000, device.pages().get(1).height);
        assertTrue(device.pages().get(1).isBlack(0, 69999));
    }

    @Test
    public void pickingVerticalTurnsTheBannersPreviewAndPrint() throws InterruptedException {
        rollPrinter.choose();
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
        banner.binding.etContent.setText("I");
        banner.findViewById(R.id.rb_vertical).performClick();
        // One orientation at a time: Horizontal, checked at the start, is checked no more.
        assertFalse(banner.binding.rbHorizontal.isChecked());
        assertEquals(R.id.rb_vertical, banner.binding.rgOrientation.getCheckedRadioButtonId());
        assertEquals(1, ((BannerTextView) ScanEditAlbumTest.row(banner.binding.rvPreview, 0)).orientation);
        // On the strip the I stands upright: its stem runs down the middle, not across it.
        banner.binding.toolbar.printButton.performClick();
        Bitmap page = awaitResult(banner.mViewModel);
        int size = page.getWidth();
        assertEquals(Color.BLACK, page.getPixel(size / 2, size * 3 / 10));
        assertEquals(Color.WHITE, page.getPixel(size * 3 / 10, size / 2));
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
