package app.image;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import app.printer.job.StandInPrinterRule;

import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.printsdk.util.XNvUtilShadow;

import connect.ConnectType;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;

/** Loading the pictures of a print job: every picked picture is loaded and handed on in order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ImageLoaderTest {
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("M08F");
    @Rule
    public final StandInServerRule serverRule = new StandInServerRule();

    /** The colour of the served picture. */
    private static int colourOf(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    @Test
    public void confirmedWordPicturesAreLoadedInOrder() throws Exception {
        printer.connect(ConnectType.BT);
        // Opened as the language study list opens it: with the chosen study type.
        StudyType studyType = new StudyType();
        studyType.id = "st2";
        studyType.type = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordPicStudyActivity.class)
                .putExtra("studyType", studyType);
        WordPicStudyActivity words = Robolectric.buildActivity(WordPicStudyActivity.class, intent).setup().get();
        waitFor(() -> words.viewModel.selectedGroup != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The first and the last picture of the group are picked, then confirmed.
        List<?> pictures = words.viewModel.selectedGroup.wordPicList;
        words.binding.rvWordPicList.findViewHolderForAdapterPosition(0).itemView.performClick();
        words.binding.rvWordPicList.findViewHolderForAdapterPosition(pictures.size() - 1).itemView.performClick();
        words.binding.btnConfirm.performClick();
        waitFor(() -> words.viewModelHolder.bitmaps != null);

        List<Bitmap> bitmaps = words.viewModelHolder.bitmaps;
        assertEquals(List.of("apple", "plum"), words.viewModelHolder.labels);
        assertEquals(2, bitmaps.size());
        assertEquals(colourOf(serverRule.server.url() + "img/apple.png"), bitmaps.get(0).getPixel(0, 0));
        assertEquals(colourOf(serverRule.server.url() + "img/plum.png"), bitmaps.get(1).getPixel(0, 0));
    }
}
