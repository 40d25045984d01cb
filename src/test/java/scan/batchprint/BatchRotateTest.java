/*
 * Builds a 4×2 white page with one red pixel at the top left, runs BatchPrintModel.rotateImage
 * with a RotateState, and checks the size of renderedBitmap and where the red pixel ends up.
 */
package scan.batchprint;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import imagedata.RotateState;
import imagedata.ScanImageData;

/** The scan editor's rotate job: a page turns a quarter clockwise, and both flips make a half turn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchRotateTest {

    /**
     * The single red pixel at (0,0) marks where the top-left corner moves. renderedBitmap starts
     * as the same bitmap the image was built from.
     */
    private static ScanImageData page() {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.RED);
        ScanImageData image = new ScanImageData(bitmap);
        image.renderedBitmap = bitmap;
        return image;
    }

    @Test
    public void rotatesAQuarterAndFlipsBothWaysAsAHalfTurn() {
        BatchPrintModel model = new BatchPrintModel(new androidx.lifecycle.a0_2());

        ScanImageData quarter = page();
        RotateState state = new RotateState();
        state.rotate = 90;
        model.rotateImage(quarter, state);
        assertEquals(2, quarter.renderedBitmap.getWidth());
        assertEquals(4, quarter.renderedBitmap.getHeight());
        // A quarter turn clockwise makes the 4×2 page 2×4 and moves (0,0) to the top-right pixel
        // (1,0).
        assertEquals(Color.RED, quarter.renderedBitmap.getPixel(1, 0));

        ScanImageData half = page();
        RotateState flips = new RotateState();
        flips.upDown = true;
        flips.leftRight = true;
        model.rotateImage(half, flips);
        assertEquals(4, half.renderedBitmap.getWidth());
        // Flipping both ways sends (0,0) to (3,1), the opposite corner, just as a half turn would,
        // and the size stays 4×2.
        assertEquals(Color.RED, half.renderedBitmap.getPixel(3, 1));
    }
}
