package com.landarix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;

import app.printer.job.StandInPrinterRule;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.template.model.entity.Bound;
import com.landarix.template.model.entity.DecorativeFrame;
import com.landarix.template.model.entity.Template;
import com.landarix.template.view.activity.DecorativeFrameActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A decorative frame template, opened as the template list opens it, gets its frame picture cut
 * into top, middle and bottom slices around the text box; the text typed in is printed inside the
 * frame at the paper's width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class DecorativeFramePrintTest {

    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void textInFrameIsPrinted() throws Exception {
        printer.choose();
        // The frame picture: a red border 8 px thick around a white middle.
        Bitmap frame = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        for (int y = 8; y < 72; y++) {
            for (int x = 8; x < 72; x++) {
                frame.setPixel(x, y, Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Template template = new Template();
        template.id = "frame-1";
        template.type = Template.Type.DECORATIVE_FRAME;
        template.bgUrl = "file://" + file.getPath();
        template.bgBound = new Bound();
        template.bgBound.left = 10;
        template.bgBound.top = 10;
        template.bgBound.width = 80;
        template.bgBound.height = 80;
        template.editBound = new Bound();
        template.editBound.left = 20;
        template.editBound.top = 20;
        template.editBound.width = 60;
        template.editBound.height = 40;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecorativeFrameActivity.class)
                .putExtra("groupId", "group-1")
                .putExtra("decorativeFrame", new DecorativeFrame(template));
        DecorativeFrameActivity activity = Robolectric.buildActivity(DecorativeFrameActivity.class, intent).setup().get();
        for (long end = SystemClock.uptimeMillis() + 5000; activity.binding.ivTop.getDrawable() == null
                && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the frame's top slice is shown", activity.binding.ivTop.getDrawable());
        activity.binding.editText.setText("Hi");

        activity.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = (Bitmap) activity.decorativeFrameView.getResult();
        assertEquals(activity.decorativeFrameView.getPaperWidth(), page.getWidth());
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        int red = 0;
        int dark = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) > 128 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                if (Color.red(pixel) > 180) {
                    red++;
                } else if (Color.red(pixel) < 80) {
                    dark++;
                }
            }
        }
        assertTrue("the frame is in the picture", red > pixels.length / 20);
        assertTrue("the text is in the picture", dark > pixels.length / 200);
    }
}
