package com.landarix.imgpanel.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import bitmaps.FlipCropTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Cropping a picture with the crop panel's frame locked to a ratio, then cutting it out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgPanelCropTest {

    @Test
    public void squareFrameIsCentredOnTheImageAndCutsIt() throws Exception {
        // 800x600, a blue stripe on the left 100 px, red elsewhere.
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 100; x++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        ImgPanelCropImageView view = new ImgPanelCropImageView(RuntimeEnvironment.getApplication(), null);
        view.fixedRatio = true;
        view.ratioWidth = 1;
        view.ratioHeight = 1;
        view.measure(800, 600);
        view.layout(0, 0, 800, 600);
        shadowOf(Looper.getMainLooper()).idle();
        view.setImageBitmap(picture);

        // The 1:1 frame is 600x600, centred: 100 px of the image stay out on each side.
        RectF frame = view.getCropRatio();
        assertEquals(0.125f, frame.left, 0.001f);
        assertEquals(0.875f, frame.right, 0.001f);
        Bitmap cropped = new FlipCropTask(false, frame, false, picture).call();
        assertEquals(600, cropped.getWidth());
        assertEquals(600, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 300));
    }

}
