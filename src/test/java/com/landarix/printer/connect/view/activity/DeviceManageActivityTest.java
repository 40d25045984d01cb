package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landarix.eprinter.R;

import actions.RepositoryAction;
import app.connect.ConnectionType;
import app.loader.DataLoader;
import app.network.ApiClient;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.scan.BleScanner;
import callback.ConnectListener;
import connect.ConnectType;
import printer.StandInPrinter;
import printer.dao.PrinterBindingDao;
import printer.model3.NarrowRollPrinter;
import server.StandInServer;
import update.result.UpdateResult;
import util.ToastUtil;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Device management of the connected printer: its firmware checked with the server and updated, unbinding it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {

    private static final String MAC = "00:11:22:33:44:CC";
    private final StandInPrinter device = new StandInPrinter("P831", "1.0.0", "SN0009");
    private final String baseUrl = ApiClient.baseUrl;
    private StandInServer server;
    private NarrowRollPrinter printer;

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

    /** Connects the stand-in printer as the app does, with its binding stored, and opens its device screen. */
    private DeviceManageActivity openForConnectedPrinter() throws Exception {
        server = StandInServer.start(0);
        ApiClient.baseUrl = server.url();
        System.setProperty("printer.lan.host", "127.0.0.1");
        System.setProperty("printer.lan.port", String.valueOf(device.start(0)));
        printer = new NarrowRollPrinter("P831", "P831", MAC);
        printer.ipAddress = "192.0.2.50";
        BleScanner.foundDevices.add(printer);
        AtomicBoolean connected = new AtomicBoolean();
        BleScanner.connect(printer, ConnectType.LAN, 5000, new ConnectListener() {
            @Override
            public void onSuccess() {
                connected.set(true);
            }

            @Override
            public void onError(int reason) {
            }
        });
        waitFor(connected::get);
        ToastUtil.put(MAC, "lastMac");
        long now = System.currentTimeMillis();
        offMainThread(() -> new RepositoryAction(new DataLoader(),
                new PrinterBinding(null, printer, ConnectionType.WIFI, now, now), 6).run());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceManageActivity.class)
                .putExtra("args_macAddress", MAC);
        DeviceManageActivity activity = Robolectric.buildActivity(DeviceManageActivity.class, intent).setup().get();
        waitFor(() -> activity.viewModel.binding != null);
        return activity;
    }

    @Test
    public void updatesToOfferedFirmware() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter();

        waitFor(() -> activity.updateViewModel.updateInfo != null);
        assertEquals(server.url() + "files/firmware-1.2.0", activity.updateViewModel.updateInfo.downloadUrl);
        waitFor(() -> activity.progressDialog != null && activity.progressDialog.isAdded());
        assertTrue(activity.progressDialog.showing);

        // "Update now": the package is downloaded, checked, unpacked, and its image sent to the printer.
        activity.progressDialog.binding.positiveButton.performClick();
        waitFor(() -> activity.updateViewModel.state.d() == UpdateResult.UPDATE_COMPLETE);
        assertEquals("P831 firmware image 1.2.0\n", new String(device.firmwareImage, StandardCharsets.UTF_8));
        assertEquals(activity.getString(R.string.Key_UpdateComplete),
                activity.progressDialog.binding.titleText.getText().toString());
    }

    @Test
    public void unbindDisconnectsPrinter() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter();
        activity.binding.tvUnbound.performClick();
        waitFor(() -> activity.unbindDialog.binding != null);
        activity.unbindDialog.binding.tvPositive.performClick();

        waitFor(activity::isFinishing);
        assertFalse(printer.isConnected());
        assertNull(ToastUtil.get(null, "lastMac"));
        AtomicReference<Object> stored = new AtomicReference<>("unread");
        offMainThread(() -> stored.set(new DataLoader().service.printerDao.findByMacAddress(MAC)));
        assertNull(stored.get());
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
