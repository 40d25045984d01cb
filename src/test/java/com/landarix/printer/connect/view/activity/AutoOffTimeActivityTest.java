package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;

import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Device management: the automatic power-off time shown from the printer and changed on it. */
@RunWith(RobolectricTestRunner.class)
public class AutoOffTimeActivityTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.0.0", "SN0006");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void setsPrinterAutoOffTime() throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "00:11:22:33:44:99", connect.ConnectType.LAN);

        AutoOffTimeActivity activity = Robolectric.buildActivity(AutoOffTimeActivity.class).setup().get();
        assertEquals(1, activity.adapter.selectedIndex); // the printer's 30 minutes
        activity.adapter.select(3);
        waitFor(() -> device.autoOffMinutes == 180);
        // The screen finishes on its own once the printer has taken the value.
        waitFor(activity::isFinishing);
    }
}
