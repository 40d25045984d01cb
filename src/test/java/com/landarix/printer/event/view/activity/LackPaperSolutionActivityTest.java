/*
 * Checks the lack-of-paper help screen against the test server. With model P831 chosen through
 * StandInPrinterRule, the screen must load the video entry for that model and show its cover and
 * label. A tap on the cover starts VideoPlayActivity, which is built from that intent and must
 * play the server's file without showing its failure group.
 */
package com.landarix.printer.event.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.printer.job.StandInPrinterRule;
import com.landarix.video.view.activity.VideoPlayActivity;
import server.StandInServerRule;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lack-of-paper help: the solution video the server holds for the model in use is offered by its
 * cover, and a tap plays that video's file from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LackPaperSolutionActivityTest {

    /**
     * Because this static field is both a ClassRule and a Rule, the same server object wraps the
     * whole class and also each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void solutionVideoCoverPlaysTheServersVideo() throws Exception {
        // The model is chosen before the activity is built, because the screen looks up the video
        // for the model in use while it is set up.
        printer.choose();
        LackPaperSolutionActivity activity = Robolectric.buildActivity(LackPaperSolutionActivity.class).setup().get();
        // The cover and the label only become visible once the video entry has arrived, so the
        // test waits for both.
        waitFor(() -> activity.binding.videoCoverImage.getVisibility() == View.VISIBLE
                && activity.binding.videoLabelText.getVisibility() == View.VISIBLE);
        // The expected URL is the server's base URL followed by files/paper-p831.mp4, with the
        // model in lower case.
        assertEquals(serverRule.server.url() + "files/paper-p831.mp4", activity.viewModel.video.videoUrl);
        activity.binding.videoCover.performClick();
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Idling the main looper runs the player's posted work, so that the duration text is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, video.binding.groupLoadFailed.getVisibility());
        assertEquals("00:03", video.binding.tvDuration.getText().toString());
    }
}
