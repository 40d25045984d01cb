package com.landarix.image.tattoo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The try-on screen shows the picked photo cut to the frame chosen before it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TattooPreviewActivityTest {

    @Test
    public void backgroundIsThePhotoCutToTheChosenFrame() throws Exception {
        // Left half red, right half blue; the frame keeps the left half.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 100, 100, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(100, 0, 200, 100, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tattoo_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TattooPreviewActivity.class)
                .putExtra("imagePath", file.getAbsolutePath())
                .putExtra("imageCropRect", new RectF(0f, 0f, 0.5f, 1f));

        TattooPreviewActivity activity = Robolectric.buildActivity(TattooPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap background = activity.bitmap;
        assertNotNull(background);
        assertEquals(Color.RED, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));
        assertNotEquals(Color.BLUE, background.getPixel(background.getWidth() - 1, background.getHeight() / 2));
        // The edit view shows it.
        Bitmap shown = Bitmap.createBitmap(activity.binding.vTattooEdit.getWidth(), activity.binding.vTattooEdit.getHeight(),
                Bitmap.Config.ARGB_8888);
        activity.binding.vTattooEdit.draw(new Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
