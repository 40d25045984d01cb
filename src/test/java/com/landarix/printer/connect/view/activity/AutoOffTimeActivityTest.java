package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;

import app.scan.BleScanner;
import printer.StandInPrinter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Device management: the automatic power-off time shown from the printer and changed on it. */
@RunWith(RobolectricTestRunner.class)
public class AutoOffTimeActivityTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.0.0", "SN0006");

    @After
    public void tearDown() throws Exception {
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        System.clearProperty("printer.lan.host");
        System.clearProperty("printer.lan.port");
        device.close();
    }

    @Test
    public void setsPrinterAutoOffTime() throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "00:11:22:33:44:99", connect.ConnectType.LAN);

        AutoOffTimeActivity activity = Robolectric.buildActivity(AutoOffTimeActivity.class).setup().get();
        assertEquals(1, activity.adapter.selectedIndex); // the printer's 30 minutes
        activity.adapter.select(3);
        waitFor(() -> device.autoOffMinutes == 180);
        waitFor(activity::isFinishing);
    }
}
