package com.landarix.printer.connect.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.printer.job.StandInPrinterRule;
import com.landarix.eprinter.R;
import printer.StandInPrinter;
import util.ToastUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Finding printers from the select-printer screen, and connecting the one tapped, or telling why it failed. */
@RunWith(RobolectricTestRunner.class)
public class SelectPrinterActivityTest {

    /**
     * The firmware version given here is what connectsPrinterTapped expects to read back after
     * connecting.
     */
    private final StandInPrinter device = new StandInPrinter("M08F", "3.1.0", "SN0008");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @After
    public void tearDown() throws Exception {
        BleScanner.finishScan(true);
        // The scanner this test gave its nearby printer is not the next test's.
        BleScanner.scanner = null;
        // The binding is deleted off the main thread, where the database can be used.
        DeviceManageActivityTest.offMainThread(() -> DeviceManageActivityTest.forget("00:11:22:33:44:AA"));
    }

    /** The screen, started with a Bluetooth printer advertising nearby; returns once it lists it. */
    private SelectPrinterActivity startWithPrinterNearby() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // Granted before the screen starts, so its search runs without asking.
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The scanner is given the application context before the screen's search uses it.
        BleScanner.context = application;
        // Robolectric's scanner reports the results it holds when a scan starts, so the printer
        // advertises before the screen starts its search.
        BluetoothDevice nearby = ShadowBluetoothDevice.newInstance("00:11:22:33:44:AA");
        shadowOf(nearby).setName("M08F");
        BleScanner.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        shadowOf(BleScanner.scanner).addScanResult(new ScanResult(nearby, null, -50, 0L));
        SelectPrinterActivity activity = Robolectric.buildActivity(SelectPrinterActivity.class).setup().get();
        // Returns only once the view model holds the found printer, so callers can read it right
        // away.
        waitFor(() -> !activity.viewModel.newPrinters.isEmpty());
        return activity;
    }

    @Test
    public void connectsPrinterTapped() throws Exception {
        SelectPrinterActivity activity = startWithPrinterNearby();
        BasePrinter found = (BasePrinter) activity.viewModel.newPrinters.get(0);
        // The found printer is in the adapter's last row.
        int row = activity.printerAdapter.getItemCount() - 1;
        activity.binding.printerList.findViewHolderForAdapterPosition(row).itemView.performClick();

        // Without this link the tap's connection would fail, as it does in
        // failedConnectionShowsItsTips.
        app.printer.job.WifiPrintTest.link(device, found);

        // Waits both for the connection and for the view model to stop connecting, so the checks
        // see the finished state.
        waitFor(() -> BleScanner.isConnected() && !activity.connectViewModel.connecting);
        // The scanner's connected printer is the very object the list offered, not another one.
        assertSame(found, BleScanner.connectedDevice);
        assertEquals("3.1.0", found.firmwareVersion);
        assertEquals("00:11:22:33:44:AA", ToastUtil.get(null, "lastMac"));
    }

    @Test
    public void failedConnectionShowsItsTips() throws Exception {
        SelectPrinterActivity activity = startWithPrinterNearby();
        int row = activity.printerAdapter.getItemCount() - 1;
        activity.binding.printerList.findViewHolderForAdapterPosition(row).itemView.performClick();

        // No printer answers on the link: the connection fails and the dialog says what to check.
        waitFor(() -> activity.connectFragment.binding != null
                && activity.connectFragment.binding.messageText.getText().length() > 0);
        // The message is the three tips in order, joined by line breaks.
        assertEquals(activity.getString(R.string.Key_BTprinterfailedtips1) + "\n"
                + activity.getString(R.string.Key_BTprinterfailedtips2) + "\n"
                + activity.getString(R.string.Key_BTprinterfailedtips3),
                activity.connectFragment.binding.messageText.getText().toString());
    }
}
