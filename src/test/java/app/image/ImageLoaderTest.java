package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.viewer.material.BaseBindingActivity;

import com.landarix.imgpanel.databinding.ImgPanelCropActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Loading the pictures of a print job: every source is loaded and handed on in order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /** Any screen of the app can start the loads; this one only gives them a lifecycle. */
    public static class HostActivity extends BaseBindingActivity<ImgPanelCropActivityBinding> {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String picture(String name, int width, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void loadAllHandsOnEveryPictureInOrder() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> sources = Arrays.asList(picture("a.png", 30, Color.RED), picture("b.png", 50, Color.BLUE));
        AtomicReference<Object> result = new AtomicReference<>();

        ImageLoader.loadAll(activity, sources, result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<?> bitmaps = (List<?>) result.get();
        assertNotNull(bitmaps);
        assertEquals(2, bitmaps.size());
        assertEquals(30, ((Bitmap) bitmaps.get(0)).getWidth());
        assertEquals(Color.BLUE, ((Bitmap) bitmaps.get(1)).getPixel(10, 10));
    }
}
