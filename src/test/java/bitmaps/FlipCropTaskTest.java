package bitmaps;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Cropping a picture that is shown mirrored: the crop frame is taken from the mirrored view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipCropTaskTest {

    /** 100 x 40: red on the left half, blue on the right half. */
    private static Bitmap halves() {
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, x < 50 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    @Test
    public void cropOfTheMirroredLeftHalfIsTheRightHalfOfThePicture() {
        Bitmap crop = new FlipCropTask(true, new RectF(0f, 0f, 0.5f, 1f), false, halves()).call();
        assertEquals(50, crop.getWidth());
        assertEquals(40, crop.getHeight());
        assertEquals(Color.BLUE, crop.getPixel(0, 0));
        assertEquals(Color.BLUE, crop.getPixel(49, 39));
    }

    @Test
    public void cropWithoutFlipKeepsTheFrameAndRoundsOutwards() {
        // 0.255 of 100 floors to 25, 0.745 ceils to 75; 0.5 of 40 starts the crop at row 20.
        Bitmap crop = new FlipCropTask(false, new RectF(0.255f, 0.5f, 0.745f, 1f), false, halves()).call();
        assertEquals(50, crop.getWidth());
        assertEquals(20, crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(0, 0));
        assertEquals(Color.BLUE, crop.getPixel(49, 19));
    }
}
