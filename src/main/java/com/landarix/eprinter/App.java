package com.landarix.eprinter;

import android.app.Application;

import androidx.activity.o_2;

import app.network.ApiClient;
import app.paper.PaperTypeManager;
import app.scan.BleScanner;
import app.printer.event.ActivityTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import util.ToastUtil;

/**
 * The application: it sets up what the screens take for granted before the first one starts - the
 * app context (which the databases open with), the router, the server the API client talks to,
 * and the tracking of the screen in front, which the printer layer shows print events on.
 */
public class App extends Application {
    /** The setting that names the server; without it the client keeps its own default. */
    public static final String SERVER_URL_PROPERTY = "eprinter.server.url";

    /** The screen in front, for the printer layer (app.scan.BleScanner takes it as its view). */
    public static ActivityTracker activityTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        o_2.a = this;
        ARouter.init(this);
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (serverUrl != null && !serverUrl.isEmpty()) {
            ApiClient.baseUrl = serverUrl;
            ApiClient.fallbackUrl = serverUrl;
        }
        activityTracker = new ActivityTracker(this);
        restorePrinter();
    }

    /**
     * The printer in use (the one last connected or chosen) comes back from its saved model, with
     * its paper type, whichever screen the app starts on (the launcher, a share).
     */
    public static void restorePrinter() {
        if (BleScanner.connectedDevice == null) {
            BleScanner.connectedDevice = BleScanner.modelResolver.lookup(null, ToastUtil.getCurrentModel(), null);
            if (BleScanner.connectedDevice != null) {
                PaperTypeManager.loadPaperType();
            }
        }
    }
}
