package app.printer.event;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t_2;

import app.scan.BleScanner;
import app.printer.job.WifiPrintTest;
import com.landarix.printsdk.util.XNvUtilShadow;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import ui.lackpaper.LackPaperDialog;

import com.landarix.eprinter.R;
import com.landarix.printer.event.manage.PrinterWarningManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** What the visible screen shows of the printer: the lack-of-paper warning, the print-done message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class PrinterEventsTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.0.0", "SN0004");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    /**
     * Built fresh before each test; besides hosting the dialogs, it resolves the expected toast
     * text.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // The app's screens derive from t_2 (FragmentActivity under its short name), which the
        // dialogs take their host as.
        activity = Robolectric.buildActivity(t_2.class).setup().get();
    }

    private void connect() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:77", ConnectType.LAN);
    }

    @Test
    public void printerOutOfPaperShowsLackPaperDialog() throws Exception {
        device.statusFlags = 2;
        connect();
        waitFor(() -> PrinterWarningManager.currentDialog instanceof LackPaperDialog);
        // Besides showing the dialog, the warning leaves the scanner not ready.
        assertFalse(BleScanner.isReady());
    }

    @Test
    public void finishedPrintIsReported() throws Exception {
        connect();
        Bitmap page = Bitmap.createBitmap(16, 4, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.BLACK);
        // A 16 x 4 all-black page sent as a one-page list; ShadowToast keeps the latest toast
        // shown, so the wait ends at the first toast and its text must be Key_PrintDone.
        BleScanner.sendCommand(0, Collections.singletonList(page));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.Key_PrintDone), ShadowToast.getTextOfLatestToast());
    }
}
