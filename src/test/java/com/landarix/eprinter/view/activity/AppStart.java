package com.landarix.eprinter.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import app.privacy.PrivacyDialog;

import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;

/**
 * Starts the app the way a new user does: the server stand-in runs on loopback, the launcher
 * (SplashActivity) shows the privacy policy, the user agrees, goes through the launch guide without
 * connecting a printer, and the main screen opens on its home page. Its picture is saved as
 * target/main-screen.png.
 *
 * <p>Run: {@code mvn -o test -Dtest=AppStart}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AppStart {
    public static final File SCREENSHOT = new File("target/main-screen.png");

    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();

    /** Runs the launcher up to the privacy dialog; returns the dialog that it shows. */
    static PrivacyDialog launchToPrivacyDialog(ActivityController<SplashActivity> splash) {
        splash.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (PrivacyDialog) splash.get().getSupportFragmentManager().C(PrivacyDialog.class.getName());
    }

    /** Agrees in the dialog, then starts the screen that the launcher asked for. */
    static ActivityController<MainActivity> agreeAndOpenMain(ActivityController<SplashActivity> splash,
            PrivacyDialog dialog) {
        dialog.binding.btnAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the launcher opens a screen after the user agrees", next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        layOut(main.get().getWindow().getDecorView());
        return main;
    }

    /** Measures and lays out the window at the size of the display. */
    static void layOut(View decor) {
        DisplayMetrics dm = decor.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void saveScreenshot(View decor, File file) throws IOException {
        layOut(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The main screen gives way to the launch guide on a first start; going on from the welcome
     * step, then skipping the connection, opens the main screen again, which is returned.
     */
    static ActivityController<MainActivity> passLaunchGuide(MainActivity main) throws InterruptedException {
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(LaunchGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(main.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LaunchGuideActivity launchGuide = Robolectric.buildActivity(LaunchGuideActivity.class, guide).setup().get();
        launchGuide.welcomeStep.binding.btnConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skip shows once the search (15 s) has found no printer.
        waitFor(() -> launchGuide.connectStep.binding.skipText.isShown());
        launchGuide.connectStep.binding.skipText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(launchGuide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(launchGuide.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, back).setup();
    }

    @Test
    public void start() throws IOException, InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        PrivacyDialog dialog = launchToPrivacyDialog(splash);
        assertNotNull("a new user is shown the privacy policy", dialog);
        ActivityController<MainActivity> main = passLaunchGuide(agreeAndOpenMain(splash, dialog).get());

        saveScreenshot(main.get().getWindow().getDecorView(), SCREENSHOT);
        assertTrue(SCREENSHOT.length() > 0);
        System.out.println("Main screen saved to " + SCREENSHOT.getAbsolutePath());
    }
}
