/*
 * Handles the splash screen's privacy dialog. Declining finishes and removes every task of the
 * app. Agreeing starts analytics, stores showPrivacyPolicyDialog as false under Config, and moves
 * on to the main activity.
 */
package app.listener;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.eprinter.view.activity.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.analytics.Analytics;
import app.log.EventLogger;
import app.privacy.PrivacyDialog;

public final class SplashCallback implements PrivacyDialog.Callback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onDisagree() {
        // Exit the application
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's own tasks, so removing each one closes the whole app,
        // not just the splash.
        for (ActivityManager.AppTask appTask : am.getAppTasks()) {
            appTask.finishAndRemoveTask();
        }
    }

    @Override
    public final void onAgree() {
        // Analytics starts only after consent, as a phone device, and automatic page collection is
        // set right after.
        UMConfigure.init(activity.getApplicationContext(), Analytics.APP_KEY, Analytics.CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        EventLogger.put("Config", "showPrivacyPolicyDialog", false);
        int i = SplashActivity.DEFAULT_STATE;
        // The splash finishes after starting the main activity so that back does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
