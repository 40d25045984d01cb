package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.paper.PaperTypeManager;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import com.landarix.printsdk.util.XNvUtilShadow;

import com.landarix.eprinter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** End of the Wi-Fi set-up: the sample page prints over the new connection, with its progress, then its done page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ConfigureCompleteActivityTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.0.0", "SN0007");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void printsSampleOnNewConnection() throws Exception {
        app.printer.job.WifiPrintTest.connect(device, "00:11:22:33:44:88", ConnectType.LAN);
        PaperTypeManager.loadPaperType(); // as the app's connect does

        ConfigureCompleteActivity activity = Robolectric.buildActivity(ConfigureCompleteActivity.class).setup().get();
        activity.binding.printSampleButton.performClick();
        // The dialog's binding exists only once its view is created, so its text is read after
        // that.
        waitFor(() -> activity.loadingDialog.binding != null);
        assertEquals(activity.getString(R.string.Key_Printing), activity.loadingDialog.binding.messageText.getText().toString());

        waitFor(() -> !device.pages().isEmpty());
        waitFor(() -> !activity.loadingDialog.isAdded());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrintSampleCompleteActivity.class.getName(), next.getComponent().getClassName());
        // A positive height shows the page that arrived carries rendered rows rather than nothing.
        assertTrue(device.pages().get(0).height > 0);
    }
}
