/*
 * Starts the main screen and walks from the Me tab to the settings and then the privacy policy.
 * There it confirms the withdraw dialog and checks the stored dialog flag and the screen started
 * next. The stored flag is read with opposite defaults before and after. A true result after
 * withdrawal can therefore come only from a stored value, and so can the false one before. Each
 * screen change is followed by building the activity from the intent it started.
 */
package com.landarix.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.home2.MineFragment;
import app.log.EventLogger;

import com.landarix.eprinter.databinding.MineFragmentBinding;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.eprinter.view.activity.PrinterInUseTest;
import com.landarix.eprinter.view.activity.SplashActivity;
import com.landarix.setting.view.activity.PrivacyPolicyActivity;
import com.landarix.setting.view.activity.SettingActivity;

import dialog.ConfirmDialog;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServerRule;

/** Withdrawing consent from the settings' privacy policy brings the privacy dialog back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    /**
     * One static instance serves as both class rule and test rule, so it is applied around the
     * class and around each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    @Test
    public void withdrawingConsentRestartsAtTheSplashWithTheDialogDue() throws InterruptedException {
        // The user agreed to the policy as the app started, and opens the settings from the Me tab.
        MainActivity main = PrinterInUseTest.startMain();
        // Passing true as the default means false here can only come from a stored value.
        assertFalse(EventLogger.get("Config", "showPrivacyPolicyDialog", true));
        // Adapter position 1 of the module list is the Me tab.
        main.binding.rvModule.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings entry is clicked on each MineFragment found; if there is none, no activity
        // starts and the next check fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                ((MineFragmentBinding) ((MineFragment) fragment).binding).tvSetting.performClick();
            }
        }
        // The fragment starts the settings screen, and the intent is read from the application's
        // shadow.
        Intent toSettings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        settings.binding.tvPrivacyPolicy.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();

        // The withdraw control is expected as the last child of the policy page's root view, the
        // first child of the content view; a reordered layout breaks this.
        ViewGroup page = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(page.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag "PrivacyWithdraw"; if it is absent, the cast
        // yields null and the click throws.
        ConfirmDialog dialog = (ConfirmDialog) policy.getSupportFragmentManager().findFragmentByTag("PrivacyWithdraw");
        dialog.binding.tvPositive.performClick();

        // With false as the default, true shows that withdrawal stored the flag.
        assertTrue(EventLogger.get("Config", "showPrivacyPolicyDialog", false));
        // The restart is started from the application, not the policy screen, so its intent comes
        // from the application's shadow.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
