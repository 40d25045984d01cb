package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import app.printer.job.PrintJob;
import app.scan.BleScanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Finding printers from the select-printer screen: a Bluetooth printer advertising nearby shows up in the list. */
@RunWith(RobolectricTestRunner.class)
public class SelectPrinterActivityTest {

    @After
    public void tearDown() {
        BleScanner.finishScan(true);
    }

    @Test
    public void listsPrinterFoundNearby() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Robolectric's scanner reports the results it holds when a scan starts, so the printer
        // advertises before the screen starts its search.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:AA");
        shadowOf(device).setName("M08F");
        BleScanner.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        shadowOf(BleScanner.scanner).addScanResult(new ScanResult(device, null, -50, 0L));
        SelectPrinterActivity activity = Robolectric.buildActivity(SelectPrinterActivity.class).setup().get();

        waitFor(() -> !activity.viewModel.newPrinters.isEmpty());

        PrintJob found = (PrintJob) activity.viewModel.newPrinters.get(0);
        assertEquals("M08F", found.model);
        assertEquals("00:11:22:33:44:AA", found.version);
    }
}
