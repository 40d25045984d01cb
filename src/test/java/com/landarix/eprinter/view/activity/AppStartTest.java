/*
 * Tests the launcher flow, reusing the AppStart helpers. Agreeing opens the main screen on its
 * home page, the two tabs switch pages, and a later start in the same test skips the dialog and
 * opens the main screen after SPLASH_MILLIS. Declining twice finishes the app task. A launch guide
 * search that finds no printer offers contact us, which opens SupportActivity. Each test builds
 * its own SplashActivity.
 */
package com.landarix.eprinter.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeFragment2;
import app.home2.MineFragment;
import app.privacy.PrivacyDialog;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.MainActivityBinding;
import com.landarix.help.view.activity.SupportActivity;
import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import guide.LaunchGuideConnectFragment;

import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;

import server.StandInServerRule;

/**
 * The same screen qualifiers as AppStart, whose helpers lay out the window at this display size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AppStartTest {
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    /**
     * True when the activity holds a fragment of the given class for which D() holds; false when
     * none does.
     */
    private static boolean shows(MainActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.D()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void agreeingLeadsToTheHomePageAndTheTabsSwitchPages() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        PrivacyDialog dialog = AppStart.launchToPrivacyDialog(splash);
        assertNotNull(dialog);
        MainActivity main = AppStart.agreeAndOpenMain(splash, dialog).get();
        // The launcher finishes once it has handed over to the main screen.
        assertTrue(splash.get().isFinishing());

        MainActivityBinding binding = main.binding;
        // The main screen opens on page 0, the home page.
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(shows(main, HomeFragment2.class));

        RecyclerView tabs = binding.rvModule;
        // Two tabs: position 0 is the home page, position 1 the page with MineFragment.
        assertEquals(2, tabs.getAdapter().getItemCount());
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Lets the page change run before the pager position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertTrue(shows(main, MineFragment.class));

        tabs.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, binding.viewPager.getCurrentItem());

        // Once agreed, the next start skips the dialog and counts down to the main screen.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class);
        // Agreement is kept, so the second launcher shows no dialog.
        assertNull(AppStart.launchToPrivacyDialog(again));
        // Advancing the clock by SPLASH_MILLIS runs the delayed start of the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        assertEquals(MainActivity.class.getName(),
                shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // One registered app task gives the app something to finish and remove, which the test
        // then checks through its shadow.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(am).setAppTasks(Collections.singletonList(task));

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        PrivacyDialog dialog = AppStart.launchToPrivacyDialog(splash);

        // The first "disagree" only warns; the app stays.
        dialog.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first disagree the task is still present.
        assertFalse(((ShadowAppTask) org.robolectric.shadow.api.Shadow.extract(task)).isFinishedAndRemoved());

        dialog.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ShadowAppTask) org.robolectric.shadow.api.Shadow.extract(task)).isFinishedAndRemoved());
        // Once the task is removed, the launcher starts no screen.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void guideSearchFindingNoPrinterOffersContactUs() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        // Agreeing on a first start makes the main screen start the launch guide, whose intent is
        // read below.
        MainActivity main = AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get();
        // Permissions and an enabled adapter are set before the guide is built, so pressing
        // connect starts the search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LaunchGuideActivity guide = Robolectric.buildActivity(LaunchGuideActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        guide.welcomeStep.binding.btnConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No printer answers during the search (15 s).
        LaunchGuideConnectFragment connect = guide.connectStep;
        // The title changes to the no-result text once the search has ended without a printer.
        waitFor(() -> connect.binding.titleText.getText().toString().equals(main.getString(R.string.Key_NoResult)));
        // The bottom button then offers to search again.
        assertEquals(main.getString(R.string.Key_SearchAgain), connect.binding.bottomButton.getText().toString());
        connect.searchFailedStub.contactUsText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The support screen is started through the application, so its intent is read from the
        // application's queue.
        assertEquals(SupportActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
