/*
 * Checks a decorative frame template end to end: it opens the first tile of tab 3 from the served
 * template list, polls until the frame's top slice is shown, types text and prints. The printed
 * bitmap is then sorted pixel by pixel into the frame's colour, dark text, or anything else. The
 * frame colour is read from the test server's bytes for the template's background. The test passes
 * only when both frame and text are present and no other pixel is.
 */
package com.landarix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;

import app.printer.job.StandInPrinterRule;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.template.view.activity.DecorativeFrameActivity;

import java.net.URL;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;
import server.StandInServerRule;

/**
 * A decorative frame template, opened from the template list with the templates the server serves,
 * gets its frame picture cut into top, middle and bottom slices around the text box; the text typed
 * in is printed inside the frame at the paper's width, without the text box's cursor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class DecorativeFramePrintTest {
    /**
     * The one static rule is annotated as both class rule and rule, so JUnit applies it around the
     * whole class and again around each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void textInFrameIsPrinted() throws Exception {
        // Tab 3 is the frame group; openList has already chosen the printer and waited for the
        // served groups.
        DecorativeFrameActivity activity = ServedTemplatesTest.openFirstTile(
                ServedTemplatesTest.openList(printer), 3, DecorativeFrameActivity.class);
        // Polls for at most five seconds of uptime, draining the main looper and sleeping 10 ms
        // per pass so loading work can post its result; it stops early once the top slice has a
        // drawable.
        for (long end = SystemClock.uptimeMillis() + 5000; activity.binding.ivTop.getDrawable() == null
                && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the frame's top slice is shown", activity.binding.ivTop.getDrawable());
        // Text is typed only after the frame is shown, so it lands in the laid-out editor.
        activity.binding.editText.setText("Hi");

        activity.binding.toolbar.printButton.performClick();
        // The print click posts its rendering to the main looper; this idle runs it before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = (Bitmap) activity.decorativeFrameView.getResult();
        assertEquals(activity.decorativeFrameView.getPaperWidth(), page.getWidth());
        // The frame picture the server serves for the frame: one light colour.
        byte[] served = StandInServer.placeholder(new URL(activity.decorativeFrameViewModel.template.bgUrl).getPath());
        // The colour of the served picture's pixel (0, 0) stands for the whole frame.
        int frame = BitmapFactory.decodeByteArray(served, 0, served.length).getPixel(0, 0);
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        int framed = 0;
        int dark = 0;
        int other = 0;
        for (int pixel : pixels) {
            // A pixel counts as frame when each channel is strictly within 8 of the frame colour,
            // with alpha ignored: a frame of (240, 240, 240) accepts 233 to 247 per channel.
            if (Math.abs(Color.red(pixel) - Color.red(frame)) < 8 && Math.abs(Color.green(pixel) - Color.green(frame)) < 8
                    && Math.abs(Color.blue(pixel) - Color.blue(frame)) < 8) {
                framed++;
            } else if (Color.alpha(pixel) > 128 && Color.red(pixel) < 80 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                dark++;
            } else {
                other++;
            }
        }
        // Integer thresholds: on a 400 x 600 page (240000 pixels) the frame needs more than 12000
        // pixels and the text more than 1200.
        assertTrue("the frame is in the picture", framed > pixels.length / 20);
        assertTrue("the text is in the picture", dark > pixels.length / 200);
        // Other must be exactly zero, so any stroke outside both bands, such as the text box's
        // cursor, fails here.
        assertEquals("nothing but the frame and the text, no cursor, is printed", 0, other);
    }
}
