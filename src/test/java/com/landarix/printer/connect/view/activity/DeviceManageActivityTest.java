package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landarix.eprinter.R;

import androidx.lifecycle.a0_2;
import app.connect.ConnectionType;
import app.loader.DataLoader;
import app.network.ApiClient;
import app.printer.job.BasePrinter;
import app.printer.job.WifiPrintTest;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.scan.BleScanner;
import connect.ConnectType;
import printer.StandInPrinter;
import printer.dao.PrinterBindingDao;
import server.StandInServer;
import update.result.UpdateResult;
import util.ToastUtil;

import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Device management of the connected printer: its power, its firmware checked with the server and updated, unbinding it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {

    private static final String MAC = "00:11:22:33:44:CC";
    private final String baseUrl = ApiClient.baseUrl;
    private StandInPrinter device;
    private StandInServer server;
    private BasePrinter printer;

    @After
    public void tearDown() throws Exception {
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        BleScanner.foundDevices.clear();
        System.clearProperty("printer.lan.host");
        System.clearProperty("printer.lan.port");
        device.close();
        server.stop();
        offMainThread(() -> forget(MAC));
        ApiClient.baseUrl = baseUrl;
    }

    /** Connects the scanned printer of the model as the app does, with its binding stored, and opens its device screen. */
    private DeviceManageActivity openForConnectedPrinter(String model, ConnectType way) throws Exception {
        server = StandInServer.start(0);
        ApiClient.baseUrl = server.url();
        device = new StandInPrinter(model, "1.0.0", "SN0009");
        printer = WifiPrintTest.connect(device, MAC, way);
        // Recorded as the app records a printer it connected: kept, stored and reported to the server.
        new PrinterConnectViewModel2(new a0_2()).onConnected(printer,
                way == ConnectType.LAN ? ConnectionType.WIFI : ConnectionType.BLUETOOTH, null);
        waitFor(() -> stored(MAC) != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceManageActivity.class)
                .putExtra("args_macAddress", MAC);
        DeviceManageActivity activity = Robolectric.buildActivity(DeviceManageActivity.class, intent).setup().get();
        waitFor(() -> activity.viewModel.binding != null);
        return activity;
    }

    @Test
    public void showsPowerOfBluetoothPrinter() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("P831", ConnectType.BT);
        waitFor(() -> "80%".equals(activity.binding.tvPower.getText().toString()));
    }

    @Test
    public void updatesWifiPrinterToFirmwareOfItsModel() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("Q300", ConnectType.LAN);
        waitFor(() -> "80%".equals(activity.binding.tvPower.getText().toString()));

        waitFor(() -> activity.updateViewModel.updateInfo != null);
        assertEquals(server.url() + "files/firmware-Q300-1.2.0", activity.updateViewModel.updateInfo.downloadUrl);
        waitFor(() -> activity.progressDialog != null && activity.progressDialog.isAdded());
        assertTrue(activity.progressDialog.showing);

        // "Update now": the package is downloaded, checked, unpacked, and its image sent to the printer.
        activity.progressDialog.binding.positiveButton.performClick();
        waitFor(() -> activity.updateViewModel.state.d() == UpdateResult.UPDATE_COMPLETE);
        assertEquals("Q300 firmware image 1.2.0\n", new String(device.firmwareImage, StandardCharsets.UTF_8));
        assertEquals(activity.getString(R.string.Key_UpdateComplete),
                activity.progressDialog.binding.titleText.getText().toString());
    }

    @Test
    public void unbindDisconnectsPrinter() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("Q300", ConnectType.LAN);
        activity.binding.tvUnbound.performClick();
        waitFor(() -> activity.unbindDialog.binding != null);
        activity.unbindDialog.binding.tvPositive.performClick();

        waitFor(activity::isFinishing);
        assertFalse(printer.isConnected());
        assertNull(ToastUtil.get(null, "lastMac"));
        assertNull(stored(MAC));
    }

    /** The binding stored for the address, read off the main thread. */
    static PrinterBindingSnapshot stored(String mac) {
        AtomicReference<PrinterBindingSnapshot> stored = new AtomicReference<>();
        try {
            offMainThread(() -> stored.set(new DataLoader().service.printerDao.findByMacAddress(mac)));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return stored.get();
    }

    /** The database refuses the main thread, as the app's own background work does. */
    static void offMainThread(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /** Drops a stored binding, so the database (shared by the tests of one run) holds none. */
    static void forget(String mac) {
        PrinterBindingDao dao = new DataLoader().service.printerDao;
        PrinterBindingSnapshot stored = dao.findByMacAddress(mac);
        if (stored != null) {
            dao.delete(stored);
        }
    }
}
