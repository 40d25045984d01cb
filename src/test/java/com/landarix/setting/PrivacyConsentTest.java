package com.landarix.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.log.EventLogger;

import com.landarix.eprinter.view.activity.SplashActivity;
import com.landarix.setting.view.activity.PrivacyPolicyActivity;
import com.landarix.setting.view.activity.SettingActivity;

import dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Withdrawing consent from the settings' privacy policy brings the privacy dialog back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void withdrawingConsentRestartsAtTheSplashWithTheDialogDue() {
        EventLogger.put("Config", "showPrivacyPolicyDialog", false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvPrivacyPolicy.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();

        ViewGroup page = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(page.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog dialog = (ConfirmDialog) policy.getSupportFragmentManager().findFragmentByTag("PrivacyWithdraw");
        dialog.binding.tvPositive.performClick();

        assertTrue(EventLogger.get("Config", "showPrivacyPolicyDialog", false));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
