package app.printer.job;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.scan.BleScanner;
import connect.ConnectType;
import printer.StandInPrinter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** Connecting to a scanned Bluetooth printer (Robolectric's Bluetooth socket, the stand-in answering) and printing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothPrintTest {

    private final StandInPrinter device = new StandInPrinter("P831", "2.0.1", "SN0002");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void printsBitmapOnBluetoothPrinter() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);

        Bitmap page = Bitmap.createBitmap(32, 8, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.BLACK);
        BleScanner.sendCommand(0, Collections.singletonList(page));
        WifiPrintTest.waitFor(() -> !device.pages().isEmpty());
        assertTrue(device.pages().get(0).isBlack(31, 7));
    }
}
