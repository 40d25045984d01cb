package com.landarix.eprinter;

import android.app.Application;

import androidx.activity.o_2;

import app.network.ApiClient;
import app.printer.event.ActivityTracker;

import com.alibaba.android.arouter.launcher.ARouter;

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
    }
}
