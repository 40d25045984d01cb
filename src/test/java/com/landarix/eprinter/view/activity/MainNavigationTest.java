package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class MainNavigationTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start(0);
        System.setProperty("eprinter.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartGoesThroughTheLaunchGuideBackToTheMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        MainActivity main = AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get();
        assertFalse(passLaunchGuide(main).get().isFinishing());
    }

    /**
     * The main screen gives way to the launch guide on a first start; going on from the welcome
     * step, then skipping the connection, opens the main screen again, which is returned.
     */
    static ActivityController<MainActivity> passLaunchGuide(MainActivity main) {
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(LaunchGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(main.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        LaunchGuideActivity launchGuide = Robolectric.buildActivity(LaunchGuideActivity.class, guide).setup().get();
        launchGuide.welcomeStep.binding.btnConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        launchGuide.connectStep.binding.skipText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(launchGuide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(launchGuide.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, back).setup();
    }
}
