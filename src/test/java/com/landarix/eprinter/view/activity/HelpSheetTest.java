/*
 * Tests the help sheet on the Me tab. Each test passes the launcher and launch guide through the
 * AppStart helpers, opens the Me tab with meTab, and connects device through
 * SelectPrinterActivity. To do so it feeds the shadow BLE scanner one scan result and links the
 * printer with WifiPrintTest.link. The sheet's copy buttons are then checked against the clipboard
 * and the toast. Scanner and connection live in static BleScanner fields, which tearDown clears
 * after each test.
 */
package com.landarix.eprinter.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home2.MineFragment;
import app.printer.job.BasePrinter;
import app.printer.job.WifiPrintTest;
import app.scan.BleScanner;

import com.landarix.eprinter.R;
import com.landarix.help.databinding.SalesSupportDialogBinding;
import com.landarix.eprinter.databinding.MineFragmentBinding;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import printer.StandInPrinter;
import server.StandInServerRule;

/**
 * The Me tab's help sheet: offered once a printer was connected from the printer list, its email's
 * copy button then copies the service desk's contact, and each copy button copies what its row shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class HelpSheetTest {
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    /**
     * Its model is the name the advertised device takes, so the list shows it under that model.
     */
    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");

    @After
    public void tearDown() throws Exception {
        // Order matters: the scan is finished and the scanner cleared before disconnecting, then
        // the connection cleared and the printer closed.
        BleScanner.finishScan(true);
        // The scanner this test gave its nearby printer is not the next test's.
        BleScanner.scanner = null;
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        device.close();
    }

    /** Taps the Me tab of the main screen; returns its page. */
    static MineFragment meTab(MainActivity main) {
        // Position 1 of the tab list is the Me tab.
        main.binding.rvModule.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = null;
        // Returns the last MineFragment found, or null when there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        return mine;
    }

    /** Connects the stand-in printer from the printer list that the main screen's header opens. */
    private void connectFromTheList(MainActivity main) throws Exception {
        // The printer list, opened from the header, with the stand-in advertising nearby.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice nearby = ShadowBluetoothDevice.newInstance("00:11:22:33:44:AB");
        shadowOf(nearby).setName(device.model);
        // BleScanner reads the static scanner, so scan results added to this shadow reach the
        // printer list; tearDown sets it back to null.
        BleScanner.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        // A result with signal strength -50 and timestamp 0, carrying the named device.
        shadowOf(BleScanner.scanner).addScanResult(new ScanResult(nearby, null, -50, 0L));
        main.binding.tvModel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectPrinterActivity list = Robolectric.buildActivity(SelectPrinterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !list.viewModel.newPrinters.isEmpty());
        BasePrinter found = (BasePrinter) list.viewModel.newPrinters.get(0);
        // Clicks the list's last row, for the printer that was found.
        list.binding.printerList.findViewHolderForAdapterPosition(list.printerAdapter.getItemCount() - 1).itemView.performClick();
        // Links device to the found printer so the connection the tap began can complete.
        WifiPrintTest.link(device, found);
        // Waits until BleScanner reports a connection and the list's view model has stopped
        // connecting.
        waitFor(() -> BleScanner.isConnected() && !list.connectViewModel.connecting);
    }

    @Test
    public void helpSheetComesWithAPrinterAndItsEmailCopyCopiesTheServiceDesk() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        MainActivity main = AppStart.passLaunchGuide(
                AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get()).get();
        MineFragment mine = meTab(main);
        MineFragmentBinding binding = (MineFragmentBinding) mine.binding;
        // Before any printer is connected, the help entry is hidden.
        assertEquals(View.GONE, binding.tvHelpFeedback.getVisibility());

        connectFromTheList(main);

        // After a printer is connected, the help entry shows.
        assertEquals(View.VISIBLE, binding.tvHelpFeedback.getVisibility());
        binding.tvHelpFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SalesSupportDialogBinding sheet = mine.updateDialog.binding;
        assertFalse(sheet.tvTitle.getText().toString().isEmpty());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button copies the contact that its row shows.
        sheet.tvCopyWechat1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first copy button copies exactly the text shown in its row.
        assertEquals(sheet.tvWechat1.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        sheet.tvEmailCopy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The email copy button copies sample_service_desk, which is also the text the email row
        // shows.
        assertEquals("sample_service_desk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(sheet.tvEmail.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Each copy shows the copy-successful toast.
        assertEquals(main.getString(R.string.Key_CopySuccessful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpSheetOpensWithNoPrinterConnectedThisStart() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        connectFromTheList(AppStart.passLaunchGuide(
                AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get()).get());
        // The next start has no printer connected; the model connected last is remembered.
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        // A fresh main screen built without an intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = meTab(main);
        ((MineFragmentBinding) mine.binding).tvHelpFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SalesSupportDialogBinding sheet = mine.updateDialog.binding;
        // The sheet shows the service desk email even though no printer is connected.
        assertEquals("sample_service_desk", sheet.tvEmail.getText().toString());
        sheet.tvEmailCopy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sample_service_desk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
