package app.help;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.home2.HomeFragment2;
import app.printer.job.StandInPrinterRule;

import com.landarix.eprinter.databinding.WideHomeFragmentBinding;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.eprinter.view.activity.PrinterInUseTest;
import com.landarix.help.view.activity.TutorialActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServerRule;

/** The home page's tutorials open the tutorial screen, which loads the tutorial groups of the printer model in use. */
@RunWith(RobolectricTestRunner.class)
public class TutorialLoadTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    /** Taps the home page's tutorials; returns the screen it opens. */
    private static TutorialActivity openTutorials(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment2) {
                ((WideHomeFragmentBinding) ((HomeFragment2) fragment).binding).tutorial.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
    }

    @Test
    public void tutorialsLoadForTheModelInUse() throws Exception {
        MainActivity main = PrinterInUseTest.startMain();
        // No model in use: nothing is asked for, and the screen says it could not load.
        TutorialActivity none = openTutorials(main);
        assertNull(none.viewModel.tutorialGroups);
        assertEquals(none.statusHelper.holder.views.get("loadFailed"), none.statusHelper.holder.current);

        // A printer model is picked on the app's model list.
        printer.choose();
        TutorialActivity tutorials = openTutorials(main);
        waitFor(() -> tutorials.viewModel.tutorialGroups != null);
        assertEquals(1, tutorials.viewModel.tutorialGroups.size());
        assertEquals("Getting started", tutorials.viewModel.tutorialGroups.get(0).groupName);
        assertEquals(2, tutorials.viewModel.tutorialGroups.get(0).tutorialList.size());
        assertEquals(2, tutorials.tutorialAdapter.groups.get(0).tutorialList.size());
    }
}
