/*
 * Shows a Bluetooth guide screen with its own non-deferred BLUETOOTH ThemePermissionHelper and a
 * separate launcher for this app's settings page, and wires its two buttons to dispatchers.
 * BluetoothGuideContract is how ThemePermissionHelper opens this screen. Because this activity is
 * the caller there, its helper keeps the app-settings launcher rather than the guide one.
 */
package com.landarix.basicres.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.e_2;
import androidx.annotation.NonNull;

import app.viewer.material.BaseBindingActivity;
import app.callback3.CallbackDispatcher;
import app.clicks.ClickDispatcher;
import com.landarix.basicres.databinding.BluetoothGuideActivityBinding;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.yxslib.util.ScreenUtil;
import listeners.TableCountClickListener2;

public class BluetoothGuideActivity extends BaseBindingActivity<BluetoothGuideActivityBinding> {

    public static final int NO_FLAGS = 0;

    public e_2 settingsLauncher;
    public ThemePermissionHelper permissionHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after super.onCreate with deferred false, so this helper passes denials on at
        // once.
        permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.BLUETOOTH);
        ThemePermissionHelper.AppSettingsContract appSettingsContract =
                new ThemePermissionHelper.AppSettingsContract();
        settingsLauncher = (e_2) s(new CallbackDispatcher(this, 3), appSettingsContract);

        //setup view:
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.setLightStatusBar(this);
        ScreenUtil.enableLayoutFullscreen(this);
        binding.btnOkay.setOnClickListener(new ClickDispatcher(this, 1));
        binding.btnGotoSetting.setOnClickListener(new TableCountClickListener2(this, 2));
    }


    public static final class BluetoothGuideContract extends c.a_2<Void, Object> {
        @NonNull
        @Override
        public Intent a(@NonNull ComponentActivity context, Void input) {
            // An explicit intent for this screen with no extras; c discards whatever comes back
            // and returns null.
            return new Intent(context, BluetoothGuideActivity.class);
        }

        @Override
        public Object c(int resultCode, Intent intent) {
            return null;
        }
    }
}
