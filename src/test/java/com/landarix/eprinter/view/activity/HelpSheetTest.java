package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.home2.MineFragment;
import app.printer.job.WifiPrintTest;
import app.scan.BleScanner;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.MineFragmentBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

import connect.ConnectType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import printer.StandInPrinter;
import server.StandInServerRule;

/** The Me tab's help sheet: with a printer connected, the email's copy button copies the service desk's contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi", shadows = XNvUtilShadow.class)
public class HelpSheetTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();
    private StandInPrinter device;

    @After
    public void tearDown() throws Exception {
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        device.close();
    }

    @Test
    public void emailCopyPutsTheServiceDeskContactOnTheClipboard() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        MainActivity main = AppStart.passLaunchGuide(
                AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get()).get();
        device = new StandInPrinter("M08F", "1.0", "SN1");
        WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", ConnectType.BT);
        main.binding.rvModule.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        ((MineFragmentBinding) mine.binding).tvHelpFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mine.updateDialog.binding.tvEmailCopy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sample_service_desk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.Key_CopySuccessful), ShadowToast.getTextOfLatestToast());
    }
}
