/*
 * Robolectric test of the connect guide on the main screen. A Bluetooth adapter and LE scanner
 * shadow are set up with one nearby device, the help icon opens the guide, and its bottom button
 * starts a search. The test then polls that search until it reports FOUND. BleScanner's static
 * fields outlive a test, so tearDown ends the scan and resets them.
 */
package app.guide2;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;

import app.scan.BleScanner;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.printer.guide.vm.ConnectGuideViewModel.GuideState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The connect guide of the main screen's help icon: its button starts the search, which shows the printer nearby. */
@RunWith(RobolectricTestRunner.class)
public class ConnectGuideDialogTest {

    @After
    public void tearDown() {
        // Stops the scan this test started, so none is still running in the next test.
        BleScanner.finishScan(true);
        // The scanner this test gave its nearby printer is not the next test's.
        BleScanner.scanner = null;
        // Cleared as well; otherwise the device found here would appear in the next test's
        // results.
        BleScanner.foundDevices.clear();
    }

    @Test
    public void buttonSearchesForPrinters() throws Exception {
        // Bluetooth connect, scan and fine location permissions are granted before the main screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // BleScanner is given the application as its context directly, because it is reached
        // through static fields.
        BleScanner.context = RuntimeEnvironment.getApplication();
        BluetoothDevice nearby = ShadowBluetoothDevice.newInstance("00:11:22:33:44:C4");
        shadowOf(nearby).setName("M08F");
        // The scanner is set before the screen starts and holds one scan result for the named
        // device at signal -50. The shadow scanner delivers it once a scan begins.
        BleScanner.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        shadowOf(BleScanner.scanner).addScanResult(new ScanResult(nearby, null, -50, 0L));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The help icon opens the guide, and idling the main looper runs the work that shows it.
        main.binding.ivHelp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectGuideDialog guide = main.useHelpDialog;
        assertTrue(guide.binding.btnBottom.isEnabled());
        guide.binding.btnBottom.performClick();

        // The search completes asynchronously, so the test polls the view model's state until
        // FOUND. It then idles so the view updates run.
        waitFor(() -> guide.connectGuideViewModel.searchState.d() == GuideState.FOUND);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.binding.ivDevice.getVisibility());
        assertEquals("M08F", guide.binding.tvTitle.getText().toString());
    }
}
