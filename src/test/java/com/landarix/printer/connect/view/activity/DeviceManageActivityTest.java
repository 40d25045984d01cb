package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;

import com.landarix.eprinter.R;

import app.connect.ConnectionType;
import app.loader.DataLoader;
import app.printer.job.BasePrinter;
import app.printer.job.WifiPrintTest;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.scan.BleScanner;
import connect.ConnectType;
import printer.StandInPrinter;
import printer.dao.PrinterBindingDao;
import server.StandInServerRule;
import update.result.UpdateResult;
import util.ToastUtil;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowInstrumentation;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Device management of the connected printer: its power, its name, its firmware checked with the server and updated, unbinding it, the way chosen on its connect-way screen connecting once the permissions are granted. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {

    /**
     * Every test connects and stores its printer under this one address, which tearDown then
     * forgets.
     */
    private static final String MAC = "00:11:22:33:44:CC";
    /**
     * A static field carrying both annotations is applied around the whole class and again around
     * each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    /**
     * Set by openForConnectedPrinter and closed in tearDown, so each test must open a printer
     * first.
     */
    private StandInPrinter device;
    private BasePrinter printer;

    @After
    public void tearDown() throws Exception {
        // Ends any scan still running before the scanner it used is dropped.
        BleScanner.finishScan(true);
        // The scanner this test gave its nearby printer is not the next test's.
        BleScanner.scanner = null;
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        BleScanner.foundDevices.clear();
        System.clearProperty("printer.lan.port");
        device.close();
        offMainThread(() -> forget(MAC));
    }

    /**
     * Connects the printer of the model as a user does, and the app then stores its binding: over
     * Bluetooth by tapping it on the printer list, which finds it nearby; over Wi-Fi by the Wi-Fi
     * set-up, as its password screen starts it, which reaches the printer over Bluetooth, hands it
     * the network and then connects over that. Then opens the printer's device screen.
     */
    private DeviceManageActivity openForConnectedPrinter(String model, ConnectType way) throws Exception {
        device = new StandInPrinter(model, "1.0.0", "SN0009");
        // start(0) binds any free port; the chosen port goes into printer.lan.port, which tearDown
        // clears again.
        System.setProperty("printer.lan.port", String.valueOf(device.start(0)));
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so neither connect path stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        if (way == ConnectType.BT) {
            BluetoothDevice nearby = ShadowBluetoothDevice.newInstance(MAC);
            shadowOf(nearby).setName(model);
            // The advertised result is added before the list screen starts, for the same reason as
            // in SelectPrinterActivityTest.
            BleScanner.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
            shadowOf(BleScanner.scanner).addScanResult(new ScanResult(nearby, null, -50, 0L));
            SelectPrinterActivity list = Robolectric.buildActivity(SelectPrinterActivity.class).setup().get();
            waitFor(() -> !list.viewModel.newPrinters.isEmpty());
            printer = (BasePrinter) list.viewModel.newPrinters.get(0);
            // The newly found printer sits in the list's last row, so that row is tapped.
            list.binding.printerList.findViewHolderForAdapterPosition(list.printerAdapter.getItemCount() - 1).itemView.performClick();
        } else {
            // For Wi-Fi the printer object comes from WifiPrintTest.scanned, and the set-up screen
            // started with args_isEnterComplete reaches it by itself.
            printer = WifiPrintTest.scanned(model, MAC);
            Intent setUp = new Intent(app, ConfigureActivity.class)
                    .putExtra("args_isEnterComplete", true)
                    .putExtra("args_macAddress", MAC)
                    .putExtra("args_wifiName", "HomeNet")
                    .putExtra("args_wifiPassword", "secret123")
                    .putExtra("args_connectWay", ConnectionType.WIFI);
            Robolectric.buildActivity(ConfigureActivity.class, setUp).setup();
        }
        WifiPrintTest.link(device, printer);
        // Waits for all three conditions: connected, reporting the requested way, and a binding
        // stored under MAC. Only then is the screen opened, so its data is in place.
        waitFor(() -> printer.isConnected() && printer.getPrinterInfo() == way && stored(MAC) != null);

        Intent intent = new Intent(app, DeviceManageActivity.class).putExtra("args_macAddress", MAC);
        DeviceManageActivity activity = Robolectric.buildActivity(DeviceManageActivity.class, intent).setup().get();
        // The view model's binding appears asynchronously, and tests read it only after this.
        waitFor(() -> activity.viewModel.binding != null);
        return activity;
    }

    @Test
    public void showsPowerOfBluetoothPrinter() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("P831", ConnectType.BT);
        // The power text fills in asynchronously after the screen opens, so the test waits for it
        // rather than asserting at once.
        waitFor(() -> "80%".equals(activity.binding.tvPower.getText().toString()));
    }

    @Test
    public void renamesThePrinterStoredUnderItsAddress() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("P831", ConnectType.BT);
        activity.binding.tvName.performClick();
        // Waits until the rename dialog has put a name into its field, so the typed name goes in
        // after the dialog's own.
        waitFor(() -> activity.noticeDialog.binding != null && activity.noticeDialog.binding.nameEdit.length() > 0);
        activity.noticeDialog.binding.nameEdit.setText("Desk");
        activity.noticeDialog.binding.confirmButton.performClick();

        waitFor(() -> "Desk".equals(activity.binding.tvDeviceName.getText().toString()));
        // The new name is both shown on the screen and stored under the address.
        assertEquals("Desk", stored(MAC).customName);
    }

    @Test
    public void updatesWifiPrinterToFirmwareOfItsModel() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("Q300", ConnectType.LAN);
        waitFor(() -> "80%".equals(activity.binding.tvPower.getText().toString()));

        waitFor(() -> activity.updateViewModel.updateInfo != null);
        assertEquals(server.server.url() + "files/firmware-Q300-1.2.0", activity.updateViewModel.updateInfo.downloadUrl);
        waitFor(() -> activity.progressDialog != null && activity.progressDialog.isAdded());
        // The update dialog is offered without any tap.
        assertTrue(activity.progressDialog.showing);

        // "Update now": the package is downloaded, checked, unpacked, and its image sent to the printer.
        activity.progressDialog.binding.positiveButton.performClick();
        waitFor(() -> activity.updateViewModel.state.d() == UpdateResult.UPDATE_COMPLETE);
        // The image the printer received is the unpacked file's text, byte for byte.
        assertEquals("Q300 firmware image 1.2.0\n", new String(device.firmwareImage, StandardCharsets.UTF_8));
        assertEquals(activity.getString(R.string.Key_UpdateComplete),
                activity.progressDialog.binding.titleText.getText().toString());
    }

    @Test
    public void updateFailsWhenPrinterRanOutOfPaperMeanwhile() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("Q300", ConnectType.LAN);
        waitFor(() -> activity.progressDialog != null && activity.progressDialog.isAdded());
        // The user leaves the app, the printer runs out of paper, and back on the screen the app asks it again.
        Instrumentation system = ShadowInstrumentation.getInstrumentation();
        system.callActivityOnPause(activity);
        system.callActivityOnStop(activity);
        // The flags are changed between stop and restart, so the status read on return sees them.
        device.statusFlags = 2;
        system.callActivityOnRestart(activity);
        system.callActivityOnStart(activity);
        system.callActivityOnResume(activity);
        // The scanner stops reporting ready once the app has read the changed status.
        waitFor(() -> !BleScanner.isReady());

        activity.progressDialog.binding.positiveButton.performClick();
        waitFor(() -> activity.updateViewModel.state.d() == UpdateResult.UPDATE_FAIL_DATA);
        // No image reached the printer, and the dialog shows the failure title.
        assertNull(device.firmwareImage);
        assertEquals(activity.getString(R.string.Key_PrinterUpdateFailed),
                activity.progressDialog.binding.titleText.getText().toString());
    }

    @Test
    public void unbindDisconnectsPrinter() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("Q300", ConnectType.LAN);
        activity.binding.tvUnbound.performClick();
        waitFor(() -> activity.unbindDialog.binding != null);
        // Confirming unbind must end the screen, disconnect the printer, clear the remembered
        // address and delete the stored binding.
        activity.unbindDialog.binding.tvPositive.performClick();

        waitFor(activity::isFinishing);
        assertFalse(printer.isConnected());
        assertNull(ToastUtil.get(null, "lastMac"));
        assertNull(stored(MAC));
    }

    @Test
    public void wayChosenConnectsOnceThePermissionsAreGranted() throws Exception {
        DeviceManageActivity activity = openForConnectedPrinter("Q300", ConnectType.LAN);
        // The printer is disconnected and the permissions denied first, so choosing a way must ask
        // for them before it can connect.
        BleScanner.disconnect();
        waitFor(() -> !printer.isConnected());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.binding.tvConnectWay.performClick();
        // The connect-way screen is started for a result, so its intent is taken from that
        // request.
        ConnectWayActivity way = Robolectric.buildActivity(ConnectWayActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        // The printer is set on the view model asynchronously; tapping earlier would find none.
        waitFor(() -> way.connectViewModel.printer != null);
        way.binding.clBluetooth.performClick();
        way.binding.btnConfirm.performClick();

        // The system asks for the permissions; the user allows them, and the connection goes on.
        ShadowActivity.PermissionsRequest asked = shadowOf(way).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported granted.
        way.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        WifiPrintTest.link(device, (BasePrinter) way.connectViewModel.printer);
        // Passes only when the scanner's connected printer reports Bluetooth, the way chosen on
        // the screen.
        waitFor(() -> BleScanner.isConnected() && BleScanner.connectedDevice.getPrinterInfo() == ConnectType.BT);
    }

    /** The binding stored for the address, read off the main thread. */
    static PrinterBindingSnapshot stored(String mac) {
        // Carries the value out of the worker thread.
        AtomicReference<PrinterBindingSnapshot> stored = new AtomicReference<>();
        try {
            offMainThread(() -> stored.set(new DataLoader().service.printerDao.findByMacAddress(mac)));
        } catch (InterruptedException e) {
            // Rethrown as an error, so callers, including waitFor lambdas, need no checked
            // exception.
            throw new AssertionError(e);
        }
        return stored.get();
    }

    /** The database refuses the main thread, as the app's own background work does. */
    static void offMainThread(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        // The join makes the call blocking, so the caller sees the work's effects when it returns.
        thread.start();
        thread.join();
    }

    /** Drops a stored binding, so the database (shared by the tests of one run) holds none. */
    static void forget(String mac) {
        PrinterBindingDao dao = new DataLoader().service.printerDao;
        PrinterBindingSnapshot stored = dao.findByMacAddress(mac);
        // An address with nothing stored is not an error; the call then does nothing.
        if (stored != null) {
            dao.delete(stored);
        }
    }
}
