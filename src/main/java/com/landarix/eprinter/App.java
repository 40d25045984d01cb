package com.landarix.eprinter;

import android.app.Application;

import androidx.activity.o_2;

import app.device.DeviceModelFactory;
import app.network.ApiClient;
import app.printer.event.ActivityTracker;
import app.printer.protocol.ProtocolFactory;
import app.scan.BleScanner;

import com.alibaba.android.arouter.launcher.ARouter;

import firmware.impl.FirmwareFactoryImpl;

import printer.factory.PrinterFactory;

/**
 * The application: it sets up what the screens take for granted before the first one starts - the
 * app context, the router, the tracking of the screen in front (which printer events are shown
 * on), the printer scanner's context and model lookup, and the server the API client talks to.
 */
public class App extends Application {
    /** The setting that names the server; without it the client keeps its own default. */
    public static final String SERVER_URL_PROPERTY = "eprinter.server.url";

    public ActivityTracker activityTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // The databases are opened on first use with this context.
        o_2.a = this;
        ARouter.init(this);
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (serverUrl != null && !serverUrl.isEmpty()) {
            ApiClient.baseUrl = serverUrl;
            ApiClient.fallbackUrl = serverUrl;
        }
        activityTracker = new ActivityTracker(this);
        BleScanner.context = this;
        BleScanner.connectionView = activityTracker;
        // A found printer is matched to its model by the first of these that knows it.
        BleScanner.modelResolver.children.add(new ProtocolFactory());
        BleScanner.modelResolver.children.add(new PrinterFactory());
        BleScanner.modelResolver.children.add(new DeviceModelFactory());
        BleScanner.modelResolver.children.add(new FirmwareFactoryImpl());
    }
}
