/*
 * Robolectric tests of the home page's printer header and entries, with no printer in use or with
 * one restored at start from its saved model. BleScanner.connectedDevice is a static field shared
 * by every test, so it is cleared before and after each one. startMain drives the splash screen
 * through the privacy dialog and the launch guide to MainActivity, then lays the window out.
 * tapHomeEntry clicks a home row through clickable and returns the intent it starts. The third
 * test hands the size screen a picture itself, as the album would.
 */
package com.landarix.eprinter.view.activity;

import app.printer.job.StandInPrinterRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.home2.HomeFragment2;
import app.scan.BleScanner;

import com.landarix.eprinter.App;
import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.WideHomeFragmentBinding;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServerRule;

/** The printer in use on the home page: none chosen yet, or restored at start from its saved model. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class PrinterInUseTest {
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    @Before
    @After
    public void noPrinterInUse() {
        BleScanner.connectedDevice = null;
    }

    @Test
    public void withNoPrinterChosenTheHeaderAsksToConnectOneAndOpensThePrinterList() throws InterruptedException {
        MainActivity main = startMain();
        // With no printer in use, the header shows the Key_ClickToConnectDevice text.
        assertEquals(main.getString(R.string.Key_ClickToConnectDevice), main.binding.tvModel.getText().toString());
        main.binding.tvModel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectPrinterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withNoPrinterInUseAHomeTileOpensThePrinterListAsTheHeaderDoes() throws InterruptedException {
        MainActivity main = startMain();
        Intent next = tapHomeEntry(main, 0);
        assertEquals(SelectPrinterActivity.class.getName(), next.getComponent().getClassName());
        // The tap's intent was already taken, so null here proves the tap started no second
        // screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theSavedWifiTattooModelComesBackAndItsCutPictureEntryOpensTheSizeScreen() throws IOException, InterruptedException {
        new StandInPrinterRule("M08E-WS").choose();
        // What the app does as it starts again, with the chosen model saved.
        BleScanner.connectedDevice = null;
        // After restorePrinter, connectedDevice holds the saved model again; the check on
        // "M08E-WS" below proves it.
        App.restorePrinter();
        MainActivity main = startMain();
        Intent album = tapHomeEntry(main, 1);
        // The album's intent carries the size screen's intent under "nexIntent"; the test fills in
        // "args_pathList" in the album's place.
        Intent sizeScreen = album.getParcelableExtra("nexIntent");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pictureFile(main).getAbsolutePath());
        sizeScreen.putStringArrayListExtra("args_pathList", paths);
        LargeImageSetSizeActivity sizing = Robolectric.buildActivity(LargeImageSetSizeActivity.class, sizeScreen).setup().get();
        assertEquals("M08E-WS", BleScanner.connectedDevice.model);
        // A size screen that is still running has accepted the picture and the restored printer.
        assertFalse(sizing.isFinishing());
    }

    /** Starts the app as a new user does, up to its main screen. */
    public static MainActivity startMain() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<SplashActivity> splash =
                Robolectric.buildActivity(SplashActivity.class);
        // The helpers must run in this order: launch to the privacy dialog, agree and open main,
        // then pass the launch guide.
        MainActivity main = AppStart.passLaunchGuide(
                AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get()).get();
        // RecyclerView makes no view holders until it is laid out, and tapHomeEntry needs them.
        AppStart.layOut(main.getWindow().getDecorView());
        return main;
    }

    /** Taps the home page's entry at position; returns the screen that it starts. */
    public static Intent tapHomeEntry(MainActivity main, int position) {
        HomeFragment2 home = null;
        // Keeps the last HomeFragment2 found; the main screen must hold one, or home stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) {
                home = (HomeFragment2) f;
            }
        }
        clickable(((WideHomeFragmentBinding) home.binding).itemList.findViewHolderForAdapterPosition(position).itemView)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The view of the entry that takes the tap. */
    private static View clickable(View view) {
        // Searches depth first and stops as soon as the view itself has a click listener. A view
        // without one must be a ViewGroup. Children that are neither groups nor clickable are
        // skipped. For a row with no listener, whose inner layout wraps an image that has one, the
        // image is returned.
        for (int i = 0; !view.hasOnClickListeners() && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof ViewGroup || child.hasOnClickListeners()) {
                View found = clickable(child);
                if (found.hasOnClickListeners()) {
                    return found;
                }
            }
        }
        // If no clickable view is found, the view passed in comes back unchanged.
        return view;
    }

    private static File pictureFile(MainActivity main) throws IOException {
        // The same cache file is overwritten on each call with a 200 x 300 PNG.
        File file = new File(main.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
