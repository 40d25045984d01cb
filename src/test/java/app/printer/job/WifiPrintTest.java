package app.printer.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.bluetooth.BluetoothStatusChannel;
import app.scan.BleScanner;
import com.landarix.eprinter.App;
import com.landarix.printsdk.util.XNvUtilShadow;
import callback.ConnectListener;
import connect.ConnectType;
import printer.StandInPrinter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** Connecting to a Wi-Fi printer (a scanned Q300, the stand-in on loopback) and printing a page on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class WifiPrintTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.2.0", "SN0001");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void printsBitmapOnWifiPrinter() throws Exception {
        DualModePrinter printer = connect(device, "AA:BB:CC:DD:EE:01", ConnectType.LAN);
        assertTrue(printer.isConnected());
        assertEquals("1.2.0", printer.firmwareVersion);

        Bitmap page = Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 8; x++) {
                page.setPixel(x, y, Color.BLACK);
            }
        }
        BleScanner.sendCommand(0, Collections.singletonList(page));
        waitFor(() -> !device.pages().isEmpty());

        StandInPrinter.Page printed = device.pages().get(0);
        assertTrue(printed.isBlack(0, 0));
        assertFalse(printed.isBlack(printed.rowBytes * 8 - 1, printed.height - 1));
        assertTrue(device.receivedBytes().length > printed.dots.length / 8);
    }

    /** The printer a Bluetooth scan finds under this name: the one the app's factories make for it. */
    @SuppressWarnings("unchecked")
    public static <T extends PrintJob> T scanned(String name, String mac) {
        BleScanner.foundDevices.clear();
        return (T) BleScanner.matchDevice(name, mac);
    }

    /** Connects the printer a scan finds for the stand-in's model, as the app does: over Wi-Fi (LAN) or Bluetooth (BT). */
    public static <T extends BasePrinter> T connect(StandInPrinter device, String mac, ConnectType way) throws Exception {
        System.setProperty("printer.lan.host", "127.0.0.1");
        System.setProperty("printer.lan.port", String.valueOf(device.start(0)));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleScanner.context = app;
        // The screens of this run hear of the printer through this run's tracker (the scanner keeps the first run's).
        BleScanner.connectionView = App.activityTracker;
        T printer = scanned(device.model, mac);
        AtomicBoolean connected = new AtomicBoolean();
        BleScanner.connect(printer, way, 5000, new ConnectListener() {
            @Override
            public void onSuccess() {
                connected.set(true);
            }

            @Override
            public void onError(int reason) {
                fail("connect failed: " + reason);
            }
        });
        if (way == ConnectType.BT) {
            link(device, printer);
        }
        waitFor(connected::get);
        return printer;
    }

    /** The stand-in answers on the printer's Bluetooth socket (Robolectric's) once the app opens it. */
    public static void link(StandInPrinter device, BasePrinter printer) throws InterruptedException {
        waitFor(() -> printer.connection instanceof BluetoothStatusChannel
                && ((BluetoothStatusChannel) printer.connection).socket != null);
        BluetoothSocket socket = ((BluetoothStatusChannel) printer.connection).socket;
        Thread link = new Thread(() -> {
            try {
                device.serve(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder(),
                        socket.getInputStream());
            } catch (IOException e) {
                // link closed
            }
        });
        link.setDaemon(true);
        link.start();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            // Frames (layout) come at their time, so the looper's clock moves on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
