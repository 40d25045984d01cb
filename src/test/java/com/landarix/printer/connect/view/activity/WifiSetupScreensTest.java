/*
 * Drives the Wi-Fi set-up screens under Robolectric. The name screen is started with a MAC string
 * and a connection type, and its confirm click records an intent. That intent is fed unchanged
 * into the password screen, whose confirm click records the intent to ConfigureActivity, and the
 * test checks that intent's extras. The second test puts the phone on cellular. Confirming there
 * must send the user to the system Wi-Fi settings and register one network callback, and after a
 * full lifecycle ending in destroy, no callback may be left. phoneOn has to run before any screen
 * is built, so that the screens read the connectivity it sets.
 */
package com.landarix.printer.connect.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import app.connect.ConnectionType;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Wi-Fi set-up, the network's name and then its password, handed on to the configure screen. */
@RunWith(RobolectricTestRunner.class)
public class WifiSetupScreensTest {

    @Test
    public void namePasswordThenConfigure() {
        Application application = RuntimeEnvironment.getApplication();
        // The phone is put on Wi-Fi before the screens are built. On cellular, as the second test
        // shows, confirming the password goes to the system Wi-Fi settings instead of
        // ConfigureActivity.
        phoneOn(NetworkCapabilities.TRANSPORT_WIFI);

        WifiNameActivity nameScreen = Robolectric.buildActivity(WifiNameActivity.class,
                WifiNameActivity.createIntent(application, true, "00:11:22:33:44:66", ConnectionType.WIFI, false)).setup().get();
        nameScreen.binding.etWifiName.setText("HomeNet");
        nameScreen.binding.btnConfirm.performClick();
        // getNextStartedActivity returns the intent the click started without launching anything.
        // Building the next screen from that same intent gives it exactly the extras the name
        // screen put in.
        Intent toPassword = shadowOf(nameScreen).getNextStartedActivity();
        assertEquals(WifiPasswordActivity.class.getName(), toPassword.getComponent().getClassName());

        WifiPasswordActivity passwordScreen = Robolectric.buildActivity(WifiPasswordActivity.class, toPassword).setup().get();
        assertEquals("HomeNet", passwordScreen.binding.tvWifiName.getText().toString());
        // A five-character password must be refused with the warning toast and no next screen,
        // while the nine-character one below is accepted.
        passwordScreen.binding.etWifiPassword.setText("short");
        passwordScreen.binding.btnConfirm.performClick();
        assertEquals(application.getString(R.string.Key_PasswordWarning), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(passwordScreen).getNextStartedActivity());

        // The main looper is advanced by ViewUtil.CLICK_GUARD_MS before the same button is clicked
        // again, so the second confirm comes at least that long after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewUtil.CLICK_GUARD_MS));
        passwordScreen.binding.etWifiPassword.setText("secret123");
        passwordScreen.binding.btnConfirm.performClick();
        Intent toConfigure = shadowOf(passwordScreen).getNextStartedActivity();
        assertEquals(ConfigureActivity.class.getName(), toConfigure.getComponent().getClassName());
        // The name typed on the first screen, the password typed on the second, and the MAC and
        // connection type given at the very start all arrive together under these literal keys.
        assertEquals("HomeNet", toConfigure.getStringExtra("args_wifiName"));
        assertEquals("secret123", toConfigure.getStringExtra("args_wifiPassword"));
        assertEquals("00:11:22:33:44:66", toConfigure.getStringExtra("args_macAddress"));
        assertEquals(ConnectionType.WIFI, toConfigure.getSerializableExtra("args_connectWay"));
    }

    @Test
    public void leavingWithoutWifiDropsTheNetworkCallback() {
        Application application = RuntimeEnvironment.getApplication();
        // Cellular with internet: the phone has a network, but not over Wi-Fi, when the password
        // is confirmed.
        ConnectivityManager manager = phoneOn(NetworkCapabilities.TRANSPORT_CELLULAR);

        // newIntent opens the password screen directly, with the network name already supplied, so
        // the name screen is skipped.
        ActivityController<WifiPasswordActivity> controller = Robolectric.buildActivity(WifiPasswordActivity.class,
                WifiPasswordActivity.newIntent(application, true, "HomeNet", "00:11:22:33:44:66", ConnectionType.WIFI, false)).setup();
        controller.get().binding.etWifiPassword.setText("secret123");
        controller.get().binding.btnConfirm.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        // While the user is sent to the settings, the confirm leaves exactly one network callback
        // registered on the same manager that phoneOn returned.
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());

        // The activity makes one full leave-and-return round (pause, stop, restart, start, resume)
        // and then leaves for good. Only after destroy must the callback list be empty.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    /** The phone's active network goes over this transport, with internet. */
    private static ConnectivityManager phoneOn(int transport) {
        // The application's ConnectivityManager is shared by the test and the screens. Its shadow
        // holds the capabilities that they will read.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Registering the capabilities under getActiveNetwork() makes a query on the active
        // network report this transport with internet.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // Returned so that a test can inspect the network callbacks registered on this same
        // manager.
        return manager;
    }
}
