/*
 * Robolectric tests of FeedbackActivity, each opened by navigating to "/Help/Feedback" and
 * building the activity from the intent that records. picture writes a one-colour 60 x 40 PNG to
 * the files directory and returns its path. The first two tests play the album's part by sending a
 * result with "selectedList". They check that submitting succeeds and is counted once by the
 * server, and that a cancelled album keeps the pictures. The third test opens the real
 * AlbumActivity on four pictures and taps all four.
 */
package com.landarix.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.router.ArouterHelper;

import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.scan.view.activity.ScanEditAlbumTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServerRule;

/** A feedback is sent with its text and pictures and ends on the success view; an empty one can't be sent; the album reopens with its pictures picked, and they stay when it is left without a pick; a full album says its limit. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSendTest {
    /**
     * The static field is both the class rule and the per-test rule; its server's counters are
     * read after submitting.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    private static String picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void feedbackWithTwoPicturesEndsOnItsSuccessView() throws Exception {
        ArouterHelper.build("/Help/Feedback").navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        // Submit stays disabled while the text is empty, so an empty feedback can't be sent.
        assertFalse(activity.binding.btnSubmit.isEnabled());

        activity.binding.etContentInput.setText("The paper jams after two pages.");
        assertTrue(activity.binding.btnSubmit.isEnabled());
        // The album hands back the two pictures the user picked.
        activity.mediaPicker.launch();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture("first", Color.RED));
        picked.add(picture("second", Color.BLUE));
        // The picker's request is taken so the result can be sent back for that same intent.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        // The view model's history holds the returned paths, in the order picked.
        assertEquals(picked, activity.viewModel.history);

        activity.binding.btnSubmit.performClick();
        // Sending finishes off the main thread, so the loop idles the looper up to 500 times, 10
        // ms apart, until the success view shows.
        for (int i = 0; i < 500 && activity.binding.llSuccessContainer.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, activity.binding.llSuccessContainer.getVisibility());
        // The server's "feedback" counter is 1, so exactly one submit reached it.
        assertEquals(Integer.valueOf(1), serverRule.server.counters.get("feedback"));
    }

    @Test
    public void picturesStayWhenTheAlbumIsLeftWithoutAPick() throws Exception {
        ArouterHelper.build("/Help/Feedback").navigation();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture("first", Color.RED));
        picked.add(picture("second", Color.BLUE));
        activity.mediaPicker.launch();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));

        // The add tile ("2/3") opens the album again; Back there hands back no intent.
        View add = ScanEditAlbumTest.row(activity.binding.rvImageList, 2);
        // "2/3" reads as two of three pictures picked, so the add tile sits at position 2, right
        // after them.
        assertEquals("2/3", ((TextView) add).getText().toString());
        add.performClick();
        album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The album opens with the two already picked, so further picks add to them.
        assertEquals(picked, album.getStringArrayListExtra("selectedList"));
        // A cancel with a null intent must leave the picks as they were.
        shadowOf(activity).receiveResult(album, Activity.RESULT_CANCELED, null);
        assertEquals(picked, activity.viewModel.history);
        // Three items: the two pictures plus the add tile.
        assertEquals(3, activity.feedbackAdapter.getItemCount());
    }

    @Test
    public void aFullAlbumSaysItsLimitOnAFourthPicture() throws Exception {
        for (int i = 0; i < 4; i++) {
            // Four pictures, one more than the limit of three.
            ScanEditAlbumTest.picture("album" + i + ".png", 60, 40);
        }
        ArouterHelper.build("/Help/Feedback").navigation();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        activity.mediaPicker.launch();
        AlbumActivity album = ScanEditAlbumTest.openAlbum(shadowOf(activity).getNextStartedActivityForResult().intent);
        ScanEditAlbumTest.Pictures.paths.clear();
        // Row 0 is the camera; three pictures fill the selection.
        for (int row = 1; row <= 4; row++) {
            ScanEditAlbumTest.row(album.binding.rvAlbumImg, row).performClick();
        }
        // Four taps still leave three selected; the fourth is refused.
        assertEquals(3, album.viewModel.items.size());
        // The refused fourth tap shows the limit toast.
        assertEquals("Up to 3 photos can be selected", ShadowToast.getTextOfLatestToast());
    }
}
