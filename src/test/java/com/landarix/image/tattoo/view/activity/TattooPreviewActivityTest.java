/*
 * Both tests start TattooPreviewActivity from an intent carrying the extra "imagePath" and, in the
 * first, "imageCropRect", then read its fields and views. The first writes a two-colour PNG to the
 * cache directory and checks both the activity's bitmap and the drawn edit view against those
 * colours. The second adds a tattoo through a simulated album result, opens the library and the
 * tattoo's panel, and sends a raw touch at the Replace button's position in the window. The slidIn
 * helper is polled through waitFor before each step that needs a panel in place. Native graphics
 * mode makes drawing produce real pixels, so those pixels can be read back.
 */
package com.landarix.image.tattoo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.printer.job.WifiPrintTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.image.wide.view.activity.WideFreeEditActivityTest;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printsdk.util.XNvUtilShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import ui.panel.SlidingPanelFragment;

/**
 * The try-on screen shows the picked photo cut to the frame chosen before it; a tattoo's edit
 * panel takes taps while the tattoo library is open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class TattooPreviewActivityTest {

    @Test
    public void backgroundIsThePhotoCutToTheChosenFrame() throws Exception {
        // Left half red, right half blue; the frame keeps the left half.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The canvas paints straight into the photo, so the red and blue halves meet at x = 100.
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
        // The rectangle is in fractions of the photo's size: 0 to 0.5 across a 200-pixel width
        // keeps x 0 to 100, which is the red half only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TattooPreviewActivity.class)
                .putExtra("imagePath", file.getAbsolutePath())
                .putExtra("imageCropRect", new RectF(0f, 0f, 0.5f, 1f));

        TattooPreviewActivity activity = Robolectric.buildActivity(TattooPreviewActivity.class, intent).setup().get();
        // Idling runs whatever work the activity posted to the main looper during setup, so the
        // bitmap is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap background = activity.bitmap;
        assertNotNull(background);
        assertEquals(Color.RED, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));
        // The last column is only checked to be not blue, rather than red, so the test still
        // passes if the cut edge is blended when scaled.
        assertNotEquals(Color.BLUE, background.getPixel(background.getWidth() - 1, background.getHeight() / 2));
        // The edit view shows it.
        Bitmap shown = Bitmap.createBitmap(activity.binding.vTattooEdit.getWidth(), activity.binding.vTattooEdit.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Drawing the view into an offscreen bitmap of its own size shows what it displays, not
        // just what it holds.
        activity.binding.vTattooEdit.draw(new Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void editPanelTakesTapsWithTheLibraryOpen() throws Exception {
        String photo = WideFreeEditActivityTest.pictureFile("try_on.png", 300, 400, Color.LTGRAY).getPath();
        TattooPreviewActivity activity = Robolectric.buildActivity(TattooPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TattooPreviewActivity.class).putExtra("imagePath", photo)).setup().get();
        // Once the photo shows, a tattoo from the album; then the library is opened and the tattoo tapped.
        waitFor(() -> activity.binding.llAddImg.getVisibility() == View.VISIBLE);
        activity.binding.tvAddTattoo.performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(WideFreeEditActivityTest.pictureFile("try_on_tattoo.png", 120, 80, Color.BLACK).getPath());
        // The request started by tvAddTattoo is answered as the album would answer it, with
        // RESULT_OK and the picked path under "selectedList".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectedList", picked));
        waitFor(() -> activity.binding.vTattooEdit.itemViews.size() == 1);
        // The edit panel is closed first, so the tap on the tattoo below has to open it again
        // while the library is open.
        activity.binding.vEditPanelClose.performClick();
        activity.binding.tvTattooLibrary.performClick();
        waitFor(() -> slidIn(activity.cropFragment));
        ((View) activity.binding.vTattooEdit.itemViews.get(0)).performClick();
        waitFor(() -> slidIn(activity.panelFragment));
        // Both panels are open at once here, which is the case the tap below exercises.
        assertTrue(activity.cropFragment.isOpen);
        // A tap where Replace shows on screen reaches it: the album opens.
        View replace = activity.panelFragment.binding.tvReplace;
        int[] at = new int[2];
        // getLocationInWindow gives the view's top-left corner in window coordinates; the centre
        // is found from it.
        replace.getLocationInWindow(at);
        float x = at[0] + replace.getWidth() / 2f, y = at[1] + replace.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // The touch goes to the decor view, so normal hit testing picks its target; a covering
        // view would take it, which performClick would skip.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // getNextStartedActivityForResult gives null when nothing was started, and the message
        // then names the failure.
        assertNotNull("Replace takes the tap", album);
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
    }

    /** The panel has slid up to the bottom of the panel area. */
    private static boolean slidIn(SlidingPanelFragment<?> panel) {
        View root = panel.binding.a();
        // A panel counts as in place when it is open, no layout is pending, and its bottom matches
        // its parent's height; for example, with a parent 800 high, the bottom must be 800.
        return panel.isOpen && !root.isLayoutRequested() && root.getBottom() == ((View) root.getParent()).getHeight();
    }
}
