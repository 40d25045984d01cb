/*
 * A Robolectric test that starts the app as a new user, up to the main screen, then taps the Me
 * tab's product manual entry. It builds ManualActivity from the intent that tap started and lays
 * it out. It then waits until the manual image has a center, checks that the loaded photo url is
 * the server's, and checks the toolbar's title.
 */
package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.printer.job.WifiPrintTest;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.MineFragmentBinding;
import com.landarix.help.view.activity.ManualActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StandInServerRule;

/** The Me tab's product manual: with no printer chosen yet, the server's first manual shows under the screen's title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class ProductManualTest {
    /**
     * One static field serves as both the class rule and the per-test rule.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    @Test
    public void productManualEntryShowsTheServedManual() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        MainActivity main = AppStart.passLaunchGuide(
                AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get()).get();
        ((MineFragmentBinding) HelpSheetTest.meTab(main).binding).tvProductManual.performClick();
        // The tap only records the intent, so the test builds ManualActivity from it itself.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class, open).setup().get();
        // Layout gives the image view a size, without which it may never report a center.
        AppStart.layOut(manual.getWindow().getDecorView());
        // A non-null center shows the image has loaded, so the view model's manual is filled in.
        WifiPrintTest.waitFor(() -> manual.binding.sivManual.getCenter() != null);

        // The url is the served one: the server's base url plus "img/manual-t02.png".
        assertEquals(server.server.url() + "img/manual-t02.png", manual.viewModel.manual.photoUrl);
        ThemeToolbar toolbar = manual.findViewById(R.id.toolbar);
        assertEquals(manual.getString(R.string.mine_product_manual), ((TextView) toolbar.getTitleView()).getText().toString());
    }
}
