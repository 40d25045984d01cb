/*
 * Invisible entry point for the "/Nfc/Home" route that decides where an incoming intent leads,
 * then closes itself. It reads a MAC from the intent and takes the first app task and that task's
 * top activity. It opens the splash route while the privacy flag is set. It brings the existing
 * task forward when the intent's printer is already connected, a job is running, or sHasTask is
 * false. Otherwise it opens SelectPrinterActivity carrying the original intent, starting the main
 * screen first when the task has no top activity.
 */
package com.landarix.printer.connect.view.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.o_2;

import compat.ActivityRef;
import app.printer.job.PrintJob;
import router.ArouterHelper;
import routing.PostcardUtil;
import app.scan.BleScanner;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;

@Route(path = "/Nfc/Home")
public class NfcEmptyActivity extends ActivityRef {

    /**
     * Starts true, and nothing here changes it. While it is true, an intent for a printer that is
     * neither connected by that MAC nor busy goes to printer selection.
     */
    public static boolean sHasTask = true;
    /** Set once a Wi-Fi set-up was started from the NFC guide. */
    public static boolean configureStarted;
    /** Set once the Wi-Fi configure guide has been finished. */
    public static boolean guideFinished;
    public ComponentName topActivityName;
    public ActivityManager.AppTask appTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.setLightStatusBar(this);
        // finish only marks the activity to close once onCreate returns, so the routing below
        // still runs and can start other activities.
        finish();

        Intent intent = getIntent();
        String macAddress = BleScanner.parseMacFromIntent(intent);

        ActivityManager manager = getSystemService(ActivityManager.class);
        List<ActivityManager.AppTask> taskList = manager.getAppTasks();
        // With no app tasks, appTask and topActivityName stay null. The connected path then does
        // nothing, and the selection path starts activities directly from this one.
        if (!taskList.isEmpty()) {
            appTask = taskList.get(0);

            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            topActivityName = taskInfo.topActivity;

        }

        boolean showPrivacyPolicyDialog = (Boolean) o_2.U(Boolean.TRUE, "showPrivacyPolicyDialog");

        // While this flag is true, every other check is skipped and the splash route opens with
        // clear-top and single-top flags.
        if (showPrivacyPolicyDialog) {
            ArouterHelper.getInstance();
            ArouterHelper.build("/App/Splash")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else {
            boolean isConnected = false;
            // BleScanner.connectedDevice must be non-null here, because it is used without a
            // check.
            PrintJob currentPrinter = BleScanner.connectedDevice;
            // Needs a non-null MAC from the intent; a missing MAC never matches the printer.
            if (currentPrinter.isConnected() && macAddress != null && macAddress.equals(currentPrinter.version)) {
                isConnected = true;
            }

            // For example, a printer connected with the intent's MAC sets isConnected, so the
            // existing task is reused instead of opening selection. A printer with a current job
            // is treated the same way whatever the MAC.
            if ((!sHasTask || isConnected || currentPrinter.hasCurrentJob())) {
                if (appTask != null) {
                    // A task without a top activity gets the main route's destination started in
                    // it. Otherwise moveToFront shows whatever was already on top.
                    if (topActivityName == null) {
                        ArouterHelper.getInstance();
                        Postcard postcard = ArouterHelper.build("/App/Main");
                        PostcardUtil.complete(postcard);
                        appTask.startActivity(this, new Intent(this, postcard.getDestination()), null);
                    } else {
                        appTask.moveToFront();
                    }
                }
            } else {
                Intent selectPrinterIntent = getIntent();
                // The original intent is passed along under the nfc_intent extra.
                Intent goHomeIntent = new Intent(this, SelectPrinterActivity.class)
                        .putExtra("nfc_intent", selectPrinterIntent);
                goHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (appTask != null) {
                    if (topActivityName == null) {
                        ArouterHelper.getInstance();
                        Postcard postcard = ArouterHelper.build("/App/Main");
                        PostcardUtil.complete(postcard);
                        appTask.startActivity(this, new Intent(this, postcard.getDestination()), null);
                    }
                    // The main screen is started first, so the selection screen lands above it in
                    // the same task.
                    appTask.startActivity(this, goHomeIntent, null);
                } else {
                    // Without an app task, the main route and the selection screen are both
                    // started from this activity.
                    ArouterHelper.getInstance();
                    ArouterHelper.build("/App/Main").navigation();
                    startActivity(goHomeIntent);
                }
            }
        }
    }
}
