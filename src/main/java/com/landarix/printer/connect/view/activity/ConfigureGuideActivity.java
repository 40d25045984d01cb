package com.landarix.printer.connect.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.FragmentManager;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import app.connect.ConnectionType;
import app.dialog2.LocationPermissionDialog;
import app.dispatch2.DocumentRunnable;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import app.ui.click.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import ble.BleSupport;
import contract.IntentContract;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.ConfigureGuideActivityBinding;

/**
 * First screen of the printer's Wi-Fi set-up: says what is needed (location on, the phone on a
 * 2.4 GHz network) and goes on to the choice of network.
 */
public class ConfigureGuideActivity extends BaseBindingActivity<ConfigureGuideActivityBinding> {

    public static final int REQUEST_CODE = 0;

    public String macAddress;
    public ConnectionType connectWay;
    public boolean isEnterComplete;
    public final LocationHelper locationHelper = new LocationHelper();
    /** Explains why location is needed; its confirm asks for the permission. */
    public LocationPermissionDialog fragment;
    public ThemePermissionHelper permissionHelper;
    /** Opens the system location settings; the list of networks follows when it returns. */
    public e_2 wifiPermissionLauncher;
    /** The same location-settings launcher under the name the guide's runnable uses. */
    public e_2 launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArgs(getIntent());
        permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.LOCATION);
        wifiPermissionLauncher = (e_2) s(result -> navigateToWifiSetup(), new LocationSettingsContract());
        launcher = wifiPermissionLauncher;
        FragmentManager fm = getSupportFragmentManager();
        String tag = LocationPermissionDialog.class.getName();
        fragment = (LocationPermissionDialog) o_2.y0(fm.findFragmentByTag(tag), new LocationPermissionDialog());
        fragment.fragmentManager = fm;
        fragment.tag = tag;
        // A granted permission goes on to the networks (through the location settings when
        // location is off); see DocumentRunnable.onResult.
        fragment.grantAction = () -> permissionHelper.check(new DocumentRunnable(this, 0));
        binding.nextStepButton.setOnClickListener(new ClickDispatcher(this, 10));
        binding.learnMoreText.setOnClickListener(new ClickDispatcher2(this, 15));
        binding.toolbar.setOnBackClickListener(new ViewClickDispatcher(this, 18));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Coming back from a later step (CLEAR_TOP | SINGLE_TOP) keeps the printer of the first
        // launch; a reconfigure starts from this screen again.
        if (intent.hasExtra("args_macAddress")) {
            readArgs(intent);
        }
    }

    private void readArgs(Intent intent) {
        macAddress = intent.getStringExtra("args_macAddress");
        connectWay = (ConnectionType) intent.getSerializableExtra("args_connectWay");
        isEnterComplete = intent.getBooleanExtra("args_isEnterComplete", false);
    }

    /** On to the list of Wi-Fi networks the printer can join. */
    public final void navigateToWifiSetup() {
        startActivity(WifiListActivity.createIntent(this, connectWay, macAddress, isEnterComplete));
    }

    /** Starts the system location settings; the answer carries nothing. */
    public static final class LocationSettingsContract extends c.a_2<Void, Object> {
        @Override
        public Intent a(ComponentActivity context, Void input) {
            return new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }

        @Override
        public Object c(int resultCode, Intent intent) {
            return null;
        }
    }

    /** Location services and permission, which the phone needs to list Wi-Fi networks. */
    public final class LocationHelper {
        public boolean isEnabled() {
            return BleSupport.isLocationEnabled(ConfigureGuideActivity.this);
        }

        /** Asks for the location permission; the callback hears the answer. */
        public void request(com.landarix.yxslib.helper.PermissionHelper.PermissionCallback callback) {
            permissionHelper.check(callback);
        }

        public boolean isGranted() {
            return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** Launch arguments of the guide. */
    public static final class ConfigureGuideArgs {
        public final String macAddress;
        public final boolean isEnterComplete;
        public final ConnectionType connectWay;

        public ConfigureGuideArgs(String macAddress, boolean isEnterComplete, ConnectionType connectWay) {
            this.macAddress = macAddress;
            this.isEnterComplete = isEnterComplete;
            this.connectWay = connectWay;
        }
    }

    /** Opens the guide; the result is whether the set-up was carried through. */
    public static final class ConfigureGuideContract extends IntentContract<ConfigureGuideArgs, Boolean> {

        @Override
        public final Intent createIntent(ComponentActivity context, ConfigureGuideArgs args) {
            return new Intent(context, ConfigureGuideActivity.class)
                    .putExtra("args_macAddress", args.macAddress)
                    .putExtra("args_connectWay", args.connectWay)
                    .putExtra("args_isEnterComplete", args.isEnterComplete);
        }

        @Override
        public final Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == RESULT_OK;
        }
    }
}
