package com.landarix.toolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.toolbox.view.activity.BannerActivity;

import com.landarix.toolbox.view.activity.RulerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.print.viewmodel.SinglePagePrinter;
import app.printer.job.StandInPrinterRule;
import connect.ConnectType;

/** The ruler's length follows the add button and the typed value, kept within 3 to 400. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class RulerScreenTest {

    @Rule
    public final StandInPrinterRule sheetPrinter = new StandInPrinterRule("M08F");
    @Rule
    public final StandInPrinterRule rollPrinter = new StandInPrinterRule("P831");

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
    public void rulerAndBannerPrintAtThePapersWidth() throws InterruptedException {
        rollPrinter.choose();
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ruler.setRulerLength(5);
        // The preview asks the screen for its picture.
        ruler.printHelper.resultHost.accept2(value -> { });
        Bitmap page = awaitResult(ruler.viewModel);
        assertEquals(ruler.viewModel.getPaperWidth(), page.getWidth());
        // 5 cm: 50 millimetres of the printer's dots.
        assertEquals(Math.round(50 / ruler.viewModel.getScale()) + 1, page.getHeight());

        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
        banner.binding.etContent.setText("Hi");
        banner.printHelper.resultHost.accept2(value -> { });
        page = awaitResult(banner.mViewModel);
        // One square of the paper's width a character.
        assertEquals(banner.mViewModel.getPaperWidth(), page.getWidth());
        assertEquals(2 * banner.mViewModel.getPaperWidth(), page.getHeight());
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
