/*
 * Checks that copying a tattoo sticker adds a second canvas item with its own bitmap. The test
 * opens the tattoo preview on a white photo, returns a black picture as the album's result under
 * "selectedList", and waits for one item view. It then calls the edit view's listener with the
 * first item's id and waits for two. Both pictures come from one helper writing solid 120 x 80
 * PNGs. The copy's centre pixel must be black, matching the tattoo rather than the photo, and the
 * screen must stay open.
 */
package com.landarix.image.tattoo.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.printsdk.util.XNvUtilShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A tattoo taken from the album is copied: the copy gets its own picture and joins the canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class TattooCopyTest {

    @Test
    public void copiedTattooJoinsTheCanvasWithItsPicture() throws Exception {
        String photo = picture("copy_photo.png", Color.WHITE);
        String tattoo = picture("copy_tattoo.png", Color.BLACK);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TattooPreviewActivity.class)
                .putExtra("imagePath", photo);
        TattooPreviewActivity activity = Robolectric.buildActivity(TattooPreviewActivity.class, intent).setup().get();
        // Runs posted main-thread work so setup finishes before the import button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // The import button opens the album; the picture picked there becomes a tattoo.
        activity.binding.tvAddTattoo.performClick();
        // The album request is taken from the started-for-result list so receiveResult answers
        // that same request.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(tattoo);
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        // The tattoo loads off the main thread, so the test polls until its view appears instead
        // of idling once.
        waitFor(() -> activity.binding.vTattooEdit.itemViews.size() == 1);

        // The sticker's copy handle.
        FreeItem original = activity.viewModel.freeItems.get(0);
        activity.binding.vTattooEdit.listener.onItemOverturnClick(original.id);
        waitFor(() -> activity.binding.vTattooEdit.itemViews.size() == 2);

        // Index 1 is the copy because it is added after the original.
        assertEquals(2, activity.viewModel.freeItems.size());
        FreeItem copy = activity.viewModel.freeItems.get(1);
        assertNotNull(copy.image.bitmap);
        assertEquals(Color.BLACK, copy.image.bitmap.getPixel(copy.image.bitmap.getWidth() / 2, copy.image.bitmap.getHeight() / 2));
        assertFalse(activity.isFinishing());
    }

    /**
     * Writes a solid 120 x 80 PNG of the given colour to the cache directory and returns its
     * absolute path.
     */
    private static String picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
