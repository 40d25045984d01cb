/*
 * Robolectric tests of the PC driver instructions screen, run against the server held in the
 * static serverRule. copiesDriverLinks waits for the loaded page and lays the window out. It
 * checks where the video covers sit against the copy buttons, that each copy button puts the
 * server's base url plus a driver path on the clipboard, and that View starts ManualActivity. The
 * offline test drops the network and stops the server, waits for the load-failed state, then
 * restarts the server and restores the network, and expects the page to load with no tap.
 */
package com.landarix.eprinter.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.activity.o_2;

import com.landarix.help.view.activity.ManualActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;
import server.StandInServerRule;

/**
 * Printing from a computer: the server's driver links are copied by their buttons, under the video
 * covers shown; View opens the manual.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PCDriverInstructionsActivityTest {

    /**
     * One static field carries both annotations, so JUnit applies the rule around the whole class
     * and again around each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Test
    public void copiesDriverLinks() throws Exception {
        PCDriverInstructionsActivity activity = Robolectric.buildActivity(PCDriverInstructionsActivity.class).setup().get();
        waitFor(() -> activity.binding.ivVideoWindows.isShown());
        // Without a layout pass every view reports zero height and top, and the size and position
        // checks below would fail.
        AppStart.layOut(activity.getWindow().getDecorView());
        assertTrue(activity.binding.ivVideoWindows.getHeight() > activity.binding.btnCopyUrlWindows.getHeight());
        assertTrue(activity.binding.ivVideoMac.getTop() > activity.binding.btnCopyUrlWindows.getBottom());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.binding.btnCopyUrlWindows.performClick();
        assertEquals(serverRule.server.url() + "files/driver-windows", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.binding.btnCopyUrlMac.performClick();
        assertEquals(serverRule.server.url() + "files/driver-mac", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.binding.btnClickToView.performClick();
        // The click posts its work to the main looper, so the looper must run before the started
        // activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ManualActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageFailedOfflineLoadsWhenTheNetworkIsBack() throws Exception {
        // Offline: no network, and the server out of reach.
        ConnectivityManager network = o_2.a.getSystemService(ConnectivityManager.class);
        // Kept so the same network info can be handed back once the test is done being offline.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(network).setDefaultNetworkActive(false);
        // The port is saved so that the restarted server answers at the same url the screen
        // already uses.
        int port = serverRule.server.http.getAddress().getPort();
        serverRule.server.stop();
        PCDriverInstructionsActivity activity = Robolectric.buildActivity(PCDriverInstructionsActivity.class).setup().get();
        // The page-state holder keeps its views by name; the test waits until the view shown is
        // the one stored under "loadFailed".
        waitFor(() -> activity.pageStateView.holder.current == activity.pageStateView.holder.views.get("loadFailed"));

        // The network is back: the system tells the callbacks registered for it.
        serverRule.server = StandInServer.start(port);
        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(network).setDefaultNetworkActive(true);
        waitFor(() -> activity.binding.ivVideoWindows.isShown());
    }
}
