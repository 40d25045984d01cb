package app.printer.job;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import app.bluetooth.BluetoothStatusChannel;
import app.scan.BleScanner;
import callback.ConnectListener;
import connect.ConnectType;
import printer.StandInPrinter;
import printer.model3.BasicPrinter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/** Connecting to a Bluetooth printer (Robolectric's Bluetooth socket, the stand-in answering) and printing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothPrintTest {

    private final StandInPrinter device = new StandInPrinter("P831", "2.0.1", "SN0002");

    @After
    public void tearDown() throws Exception {
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        device.close();
    }

    @Test
    public void printsBitmapOnBluetoothPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleScanner.context = app;
        BasicPrinter printer = new BasicPrinter("P831_0002", "P831", "00:11:22:33:44:55");

        AtomicBoolean connected = new AtomicBoolean();
        BleScanner.connect(printer, ConnectType.BT, 5000, new ConnectListener() {
            @Override
            public void onSuccess() {
                connected.set(true);
            }

            @Override
            public void onError(int reason) {
                fail("connect failed: " + reason);
            }
        });
        WifiPrintTest.waitFor(() -> printer.connection instanceof BluetoothStatusChannel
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
        WifiPrintTest.waitFor(connected::get);

        Bitmap page = Bitmap.createBitmap(32, 8, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.BLACK);
        BleScanner.sendCommand(0, Collections.singletonList(page));
        WifiPrintTest.waitFor(() -> !device.pages().isEmpty());
        assertTrue(device.pages().get(0).isBlack(31, 7));
    }
}
