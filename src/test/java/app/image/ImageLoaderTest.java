package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.viewer.material.BaseBindingActivity;

import com.landarix.imgpanel.databinding.ImgPanelCropActivityBinding;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Loading the pictures of a print job: every source is loaded and handed on in order. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /** Any screen of the app can start the loads; this one only gives them a lifecycle. */
    public static class HostActivity extends BaseBindingActivity<ImgPanelCropActivityBinding> {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String picture(String name, int width) throws Exception {
        BufferedImage image = new BufferedImage(width, 20, BufferedImage.TYPE_INT_ARGB);
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void loadAllHandsOnEveryPictureInOrder() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> sources = Arrays.asList(picture("a.png", 30), picture("b.png", 50));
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
        assertEquals(50, ((Bitmap) bitmaps.get(1)).getWidth());
    }
}
