/*
 * Robolectric test that connects a test printer over Bluetooth and serves pictures from a test
 * server. It opens the word-and-picture study screen, picks the first and last cards, confirms,
 * and waits for the bitmaps. Each bitmap is checked against what the app's own ImageLoader gives
 * for the same served URL. This checks both which pictures were loaded and their order.
 * XNvUtilShadow stands in for that utility class.
 */
package app.image;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import app.printer.job.StandInPrinterRule;

import com.landarix.education.StudyCardsScreenTest;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.printsdk.util.XNvUtilShadow;

import connect.ConnectType;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServerRule;

/** Loading the pictures of a print job: every picked picture is loaded and handed on in order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class ImageLoaderTest {
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("M08F");
    /**
     * One static field carries both annotations, so JUnit applies the same server rule at class
     * level and per test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    /** The file the app's picture loader reads the served picture from. */
    private static String loadedFrom(Context context, String url) throws Exception {
        // The loader hands the bitmap to its callback asynchronously, so it is held in an atomic
        // reference and polled.
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        ImageLoader.loadBitmap(context, url, loaded::set);
        waitFor(() -> loaded.get() != null);
        // Robolectric's bitmap shadow records the file a bitmap was decoded from, which identifies
        // the picture without comparing pixels.
        return shadowOf(loaded.get()).getCreatedFromPath();
    }

    @Test
    public void confirmedWordPicturesAreLoadedInOrder() throws Exception {
        // The printer is connected over Bluetooth before the study screen opens.
        printer.connect(ConnectType.BT);
        // The helper returns once the screen's view model has a selected group to pick from.
        WordPicStudyActivity words = StudyCardsScreenTest.open("Word & Picture", WordPicStudyActivity.class,
                screen -> screen.viewModel.selectedGroup != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The first and the last picture of the group are picked, then confirmed.
        List<?> pictures = words.viewModel.selectedGroup.wordPicList;
        // Positions 0 and size minus 1 pick the first and last cards; with two or more pictures
        // these are two different cards.
        words.binding.rvWordPicList.findViewHolderForAdapterPosition(0).itemView.performClick();
        words.binding.rvWordPicList.findViewHolderForAdapterPosition(pictures.size() - 1).itemView.performClick();
        words.binding.btnConfirm.performClick();
        waitFor(() -> words.viewModelHolder.bitmaps != null);

        List<Bitmap> bitmaps = words.viewModelHolder.bitmaps;
        // Labels come back in pick order, apple from the first card and plum from the last, and
        // the bitmaps follow the same order.
        assertEquals(List.of("apple", "plum"), words.viewModelHolder.labels);
        assertEquals(2, bitmaps.size());
        assertEquals(loadedFrom(words, serverRule.server.url() + "img/apple.png"),
                shadowOf(bitmaps.get(0)).getCreatedFromPath());
        assertEquals(loadedFrom(words, serverRule.server.url() + "img/plum.png"),
                shadowOf(bitmaps.get(1)).getCreatedFromPath());
    }
}
