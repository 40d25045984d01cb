/*
 * Makes a green and a blue 100 by 100 picture, hands the pair to the rub screen through
 * RubImageContract's intent and drives the screen's ErasureImageView with touch events. The rub
 * helper maps picture points to view points. One stroke is checked against the stroke stack and
 * the undo button, then a second stroke is confirmed and the contract parses the screen's result
 * back into a pair.
 */
package com.landarix.imgpanel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;

import com.landarix.basicres.view.widget.ErasureImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rubbing out: a stroke drawn across the picture is undone, drawn again and baked into both pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RubImageActivityTest {

    /** One finger across the picture's middle row, from x 10 to x 90 of the picture. */
    private static void rub(ErasureImageView view) {
        // Three points in picture pixels for a down, a move and an up; mapPoints rewrites them in
        // place into view coordinates, so the touches land on those pixels however the view scales
        // the picture.
        float[] p = {10, 50, 50, 50, 90, 50};
        view.getImageMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, p[2], p[3], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[4], p[5], 0));
    }

    @Test
    public void strokeIsUndoneThenBakedIntoBothPictures() {
        // The two pictures differ in colour, so each half of the result pair shows which picture
        // it came from.
        Bitmap origin = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        origin.eraseColor(Color.GREEN);
        Bitmap filtered = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        filtered.eraseColor(Color.BLUE);
        // As the image panel opens it: the pair goes in through the screen's contract.
        RubImageActivity.RubImageContract contract = new RubImageActivity.RubImageContract();
        // Only created, not set up: it serves as the Context that createIntent needs.
        ComponentActivity panel = Robolectric.buildActivity(ComponentActivity.class).get();
        Intent intent = contract.createIntent(panel, new Pair<>(origin, filtered));
        RubImageActivity activity = Robolectric.buildActivity(RubImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ErasureImageView view = activity.binding.erasureImageView;
        assertTrue(view.strokeWidth > 0);
        assertFalse(activity.undoView.isEnabled());

        rub(view);
        // One down, move and up make a single entry, which is what turns undo on.
        assertEquals(1, view.strokeStack.size());
        assertTrue(activity.undoView.isEnabled());
        activity.undoView.performClick();
        assertTrue(view.strokeStack.isEmpty());
        assertFalse(activity.undoView.isEnabled());

        rub(view);
        activity.binding.ivConfirm.performClick();
        assertTrue(activity.isFinishing());
        Pair<Bitmap, Bitmap> result = contract.parseResult(shadowOf(activity).getResultCode(),
                shadowOf(activity).getResultIntent());
        // Pixel (50, 50) lies on the stroke's row and turns white; (50, 5) is off that row and
        // keeps each picture's colour.
        assertEquals(Color.WHITE, result.first.getPixel(50, 50));
        assertEquals(Color.GREEN, result.first.getPixel(50, 5));
        assertEquals(Color.WHITE, result.second.getPixel(50, 50));
        assertEquals(Color.BLUE, result.second.getPixel(50, 5));
    }
}
