package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import app.connect.ConnectionType;
import app.scan.BleScanner;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import app.printer.job.DualModePrinter;
import app.printer.job.WifiPrintTest;
import util.ToastUtil;

import com.landarix.printer.connect.vm.PrinterConnectViewModel.ConnectState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wi-Fi set-up from its screen: the printer gets the network over Bluetooth and is then reached over it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureActivityTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "2.0.1", "SN0003");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @After
    public void tearDown() throws Exception {
        DeviceManageActivityTest.offMainThread(() -> DeviceManageActivityTest.forget("00:11:22:33:44:66"));
    }

    @Test
    public void putsPrinterOnWifi() throws Exception {
        System.setProperty("printer.lan.port", String.valueOf(device.start(0)));
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The scanner is given the application context before any scanning happens.
        BleScanner.context = application;
        DualModePrinter printer = WifiPrintTest.scanned(device.model, "00:11:22:33:44:66");

        Intent intent = new Intent(application, ConfigureActivity.class)
                .putExtra("args_isEnterComplete", true)
                .putExtra("args_macAddress", printer.version)
                .putExtra("args_wifiName", "HomeNet")
                .putExtra("args_wifiPassword", "secret123")
                .putExtra("args_connectWay", ConnectionType.WIFI);
        ConfigureActivity activity = Robolectric.buildActivity(ConfigureActivity.class, intent).setup().get();

        WifiPrintTest.link(device, printer);

        // The four steps succeed, the printer is stored, and the set-up ends on its completion page.
        waitFor(() -> activity.binding.confirmButton.getVisibility() == View.VISIBLE);
        assertEquals(ConnectState.SUCCESS, activity.viewModel.uploadState.d());
        assertEquals("HomeNet", device.ssid);
        assertEquals(ConnectType.LAN, printer.getPrinterInfo());
        assertEquals("00:11:22:33:44:66", ToastUtil.get(null, "lastMac"));
        activity.binding.confirmButton.performClick();
        // The started intent carries the next screen's intent as a parcelable extra, which is
        // unwrapped here.
        Intent next = shadowOf(activity).getNextStartedActivity().getParcelableExtra("args_isNextIntent");
        assertEquals(ConfigureCompleteActivity.class.getName(), next.getComponent().getClassName());
        // Building the completion page from the handed-on intent checks that it starts from it.
        Robolectric.buildActivity(ConfigureCompleteActivity.class, next).setup();
    }
}
