package com.landarix.template;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.printer.job.StandInPrinterRule;

import com.landarix.eprinter.R;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.scan.view.activity.ScanEditAlbumTest;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.template.view.activity.BusinessCardCropActivity;
import com.landarix.template.view.activity.TemplateGroupActivity;
import com.landarix.template.view.widget.BusinessCardView;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StandInServerRule;
import template.list.BusinessCardListFragment;

/**
 * A business card, opened from the cards tab of the template list, is filled with a name and
 * downloaded: the text lands in the template's box scaled to the view, and the photo left unfilled
 * is kept out of the saved picture. A photo picked in the album is cropped square into the portrait.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class BusinessCardRenderTest {
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    static void layOut(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
    }

    /** The first card of the cards tab of the template list, opened as a tap on it opens it. */
    private BusinessCardActivity openFirstCard() throws Exception {
        printer.choose();
        TemplateGroupActivity list = Robolectric.buildActivity(TemplateGroupActivity.class).setup().get();
        waitFor(() -> list.viewModel.groups.d() != null);
        // The cards tab follows the template groups; its first card is tapped.
        list.binding.tlTemplateGroup.selectTab(list.binding.tlTemplateGroup.getTabAt(list.viewModel.groups.d().size()));
        layOut(list.getWindow().getDecorView());
        ServedTemplatesTest.idleFor(300);
        for (Fragment fragment : list.z().F()) {
            if (fragment instanceof BusinessCardListFragment) {
                ((BusinessCardListFragment) fragment).binding.recyclerView.getChildAt(0).performClick();
            }
        }
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BusinessCardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BusinessCardActivity.class, next).setup().get();
    }

    @Test
    public void filledCardRendersTheNameInItsBoxAndDropsTheEmptyPhoto() throws Exception {
        BusinessCardActivity editor = openFirstCard();
        BusinessCardView card = editor.binding.businessCardView;
        card.nameEdit.setText("Ada Lovelace");
        shadowOf(Looper.getMainLooper()).idle();

        // The first card: 360 x 200 units, name at (92.31, 12.31) 251.28 wide, size 21; every
        // element is scaled by the card's width on screen.
        assertEquals(editor.getWindow().getDecorView().getWidth(), card.getWidth());
        float scale = card.getWidth() / 360f;
        assertEquals(200 * scale, card.getHeight(), 1);
        assertEquals(92.31f * scale, card.nameEdit.getLeft(), 1);
        assertEquals((92.31f + 251.28f) * scale, card.nameEdit.getRight(), 2);
        assertEquals(21 * scale, card.nameEdit.getTextSize(), 0.5f);

        // The download icon, left of print, saves the card's picture in the album.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getPackageName());
        Set<String> before = album.list() == null ? Set.of() : Set.of(album.list());
        editor.binding.toolbar.contentLayout.getChildAt(0).performClick();
        waitFor(() -> editor.getString(R.string.Key_SavedSuccessful).equals(ShadowToast.getTextOfLatestToast()));
        File file = Arrays.stream(album.listFiles()).filter(f -> !before.contains(f.getName())).findFirst().get();
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(card.getWidth(), saved.getWidth());
        // Where the unfilled photo shows on screen, the picture has the card's background.
        Bitmap shown = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new android.graphics.Canvas(shown));
        int photoX = (int) ((16.41f + 55.38f / 2) * scale);
        int photoY = (int) ((12.31f + 55.38f / 2) * scale);
        assertNotEquals(shown.getPixel(photoX, photoY), saved.getPixel(photoX, photoY));
        assertEquals(View.VISIBLE, card.portraitView.getVisibility());
        // The name is in the picture: its box holds dark text.
        int dark = 0;
        for (int x = card.nameEdit.getLeft(); x < card.nameEdit.getRight(); x++) {
            for (int y = card.nameEdit.getTop(); y < card.nameEdit.getBottom(); y++) {
                int pixel = saved.getPixel(x, y);
                dark += android.graphics.Color.red(pixel) < 100 && android.graphics.Color.alpha(pixel) > 128 ? 1 : 0;
            }
        }
        assertTrue("the name is in the picture", dark > 100);
    }

    @Test
    public void photoPickedFromTheAlbumIsCroppedIntoThePortrait() throws Exception {
        BusinessCardActivity editor = openFirstCard();
        String photo = ScanEditAlbumTest.picture("card_photo.png", 300, 200);
        editor.binding.businessCardView.portraitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.photoPickerDialog.binding.btnSelectPhoto.performClick();
        Intent albumIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        AlbumActivity album = ScanEditAlbumTest.openAlbum(albumIntent);
        ScanEditAlbumTest.Pictures.paths.clear();
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 0).performClick();
        // The picture goes to the card's square crop first; the album returns the cropped one.
        ShadowActivity.IntentForResult crop = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(photo, crop.intent.getStringExtra("path"));
        BusinessCardCropActivity cropScreen = Robolectric.buildActivity(BusinessCardCropActivity.class, crop.intent).setup().get();
        waitFor(() -> cropScreen.binding.cropImageView.getDrawable() != null);
        layOut(cropScreen.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        cropScreen.binding.confirmTextView.performClick();
        shadowOf(album).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        assertTrue(album.isFinishing());
        shadowOf(editor).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        Bitmap portrait = ((BitmapDrawable) editor.binding.businessCardView.portraitView.getDrawable()).getBitmap();
        assertEquals(200, portrait.getWidth());
        assertEquals(200, portrait.getHeight());
    }
}
