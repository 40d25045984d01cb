package com.landarix.printer.event.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.printer.job.StandInPrinterRule;
import server.StandInServerRule;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lack-of-paper help: the solution video the server holds for the model in use is offered by its cover. */
@RunWith(RobolectricTestRunner.class)
public class LackPaperSolutionActivityTest {

    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void showsSolutionVideoCover() throws Exception {
        printer.choose();
        LackPaperSolutionActivity activity = Robolectric.buildActivity(LackPaperSolutionActivity.class).setup().get();
        waitFor(() -> activity.binding.videoCoverImage.getVisibility() == View.VISIBLE
                && activity.binding.videoLabelText.getVisibility() == View.VISIBLE);
        assertEquals(serverRule.server.url() + "files/paper-p831.mp4", activity.viewModel.video.videoUrl);
    }
}
