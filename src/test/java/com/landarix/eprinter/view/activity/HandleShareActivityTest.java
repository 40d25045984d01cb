/*
 * Asks the package manager, which Robolectric fills from the app's merged manifest, which
 * activities handle ACTION_SEND and ACTION_SEND_MULTIPLE for image/png, and requires exactly one
 * match per action, HandleShareActivity.
 */
package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another app that shares pictures finds this app's share screen. */
@RunWith(RobolectricTestRunner.class)
public class HandleShareActivityTest {

    @Test
    public void sharedPicturesResolveToTheShareScreen() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Both the single and the multiple share action are checked in turn.
        for (String action : new String[] {Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE}) {
            List<ResolveInfo> found = pm.queryIntentActivities(new Intent(action).setType("image/png"), 0);
            // The action is the message, so a failure names the action that failed.
            assertEquals(action, 1, found.size());
            assertEquals(action, HandleShareActivity.class.getName(), found.get(0).activityInfo.name);
        }
    }
}
