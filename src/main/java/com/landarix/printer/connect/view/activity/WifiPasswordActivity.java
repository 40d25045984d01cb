/*
 * Collects the Wi-Fi password for a printer network and passes it on to ConfigureActivity.
 * newIntent packs the network name, MAC address, connection type and flags under "args_" keys, and
 * initArgs reads them back. onCreate fills the screen and wires the listeners. onNewIntent swaps
 * in a new network while the screen stays open. onConfirm checks the password length before
 * forwarding the same values plus the password. The WifiHelper made in onCreate is released in
 * onDestroy.
 */
package com.landarix.printer.connect.view.activity;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import analytics.Analytics;
import app.viewer.material.BaseBindingActivity;
import app.callback.WifiPasswordClickListener;
import app.callback.WifiPasswordTextWatcher;
import app.ui.click.ViewClickDispatcher;
import com.landarix.yxslib.util.KeyboardUtil;
import common.ToastUtil;
import app.connect.ConnectionType;
import wifi.WifiHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.WifiPasswordActivityBinding;

import java.util.Objects;

public class WifiPasswordActivity extends BaseBindingActivity<WifiPasswordActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public static final int ZERO_FLAG;

    static {
        ZERO_FLAG = 0;
    }

    /**
     * These are set from intent extras in initArgs. onNewIntent later replaces only wifiName and
     * macAddress, so the other fields keep their first-launch values.
     */
    public boolean isEnterComplete;
    public String macAddress;

    public String wifiName;
    public TextView otherNetworkView;
    public ConnectionType connectWay;
    public boolean isHotSpot;
    public WifiHelper wifiHelper;

    /**
     * The keys here must match the ones initArgs reads. A missing boolean reads back as false, and
     * a missing string or connection type reads back as null.
     */
    public static Intent newIntent(Context context, boolean isEnterComplete, String wifiName,
            String macAddress, ConnectionType connectWay, boolean isHotSpot) {
        return new Intent(context, WifiPasswordActivity.class)
                .putExtra("args_isEnterComplete", isEnterComplete)
                .putExtra("args_wifiName", wifiName)
                .putExtra("args_isHotSpot", isHotSpot)
                .putExtra("args_connectWay", connectWay)
                .putExtra("args_macAddress", macAddress);
    }

    @Override
    public final void initArgs() {
        Intent intent = getIntent();
        isEnterComplete = intent.getBooleanExtra("args_isEnterComplete", false);
        wifiName = intent.getStringExtra("args_wifiName");
        macAddress = intent.getStringExtra("args_macAddress");
        connectWay = (ConnectionType) intent.getSerializableExtra("args_connectWay");
        isHotSpot = intent.getBooleanExtra("args_isHotSpot", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiHelper = new WifiHelper(this);

        // binding and wifiName are used right after super.onCreate, so both must be set up by the
        // time it returns.
        otherNetworkView = binding.toolbar.addRightText(R.string.Key_OtherNetwork);
        binding.tvWifiName.setText(wifiName);
        // The stored preference defaults to false. When it is true, the field opens with the
        // password in clear text and the visibility icon selected.
        Boolean isShowPassword = (Boolean) ToastUtil.getPreference(false, "isShowPassword");
        if (isShowPassword) {
            binding.ivPasswordVisibility.setSelected(true);
            binding.etWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        KeyboardUtil.showSoftInputForView(binding.etWifiPassword);

        String connectTip;
        Drawable drawable;
        // The two modes differ only in the switch label, the icon beside the network name and the
        // tip text; the switch label names the other mode.
        if (isHotSpot) {
            binding.tvChangeConnectType.setText(R.string.Key_SwitchWifi);
            drawable = getDrawable(R.drawable.connect_icon_hot_spot);
            connectTip = getString(R.string.Key_Hotpottips);
        } else {
            binding.tvChangeConnectType.setText(R.string.Key_SwitchHotpot);
            drawable = getDrawable(R.drawable.connect_icon_wifi);
            connectTip = getString(R.string.Key_Networktips1);
        }
        // setCompoundDrawables draws a drawable within its own bounds, so without this call the
        // icon would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvWifiName.setCompoundDrawables(drawable, null, null, null);

        SpannableStringBuilder builder = new SpannableStringBuilder(connectTip);
        ForegroundColorSpan span = null;
        // Only the first "2.4GHz" in the tip is coloured. For a tip "Use 2.4GHz Wi-Fi", indexOf
        // gives 4 and the span covers characters 4 to 10. A tip without that text is set as plain
        // text.
        String _24G = "2.4GHz";
        int index = connectTip.indexOf(_24G);
        if (index >= 0) {
            span = new ForegroundColorSpan(getColor(R.color.textColorPrimary));
            builder.setSpan(span, index, index + _24G.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvConnectTip.setText(builder);
        } else {
            binding.tvConnectTip.setText(connectTip);
        }

        otherNetworkView.setOnClickListener(new WifiPasswordClickListener(this, 0));

        // The watcher also sees the setText(null) that onNewIntent uses to clear the field.
        binding.etWifiPassword.addTextChangedListener(new WifiPasswordTextWatcher(this));

        binding.ivPasswordClear.setOnClickListener(new ViewClickDispatcher(this, 23));

        binding.ivPasswordVisibility.setOnClickListener(new ClickDispatcher(this, 17));

        binding.btnConfirm.setOnClickListener(new ClickDispatcher2(this, 22));

        binding.tvChangeConnectType.setOnClickListener(new WifiPasswordClickListener(this, 1));

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // NFC NDEF intents leave the current network and the typed password as they are.
        if (Objects.equals(action, NfcAdapter.ACTION_NDEF_DISCOVERED)) {
            return;
        }
        wifiName = intent.getStringExtra("args_wifiName");
        macAddress = intent.getStringExtra("args_macAddress");
        binding.tvWifiName.setText(wifiName);
        binding.etWifiPassword.setText(null);
        KeyboardUtil.showSoftInputForView(binding.etWifiPassword);
    }

    public final void onConfirm() {
        String password = binding.etWifiPassword.getText().toString();
        // Lengths 1 to 7 are refused, matching the 8-character minimum of a WPA passphrase. An
        // empty field passes, so "abc" shows the warning while "" and "12345678" both go on to
        // ConfigureActivity.
        if (password.length() > 0 && password.length() < 8) {
            // The first brand check ignores case, while the other two are case-sensitive substring
            // tests. On a matching brand the keyboard is hidden before the warning toast.
            if (Build.BRAND.equalsIgnoreCase("HUAWEI")
                    || Build.BRAND.contains("OCE")
                    || Build.BRAND.contains("honor")) {
                KeyboardUtil.hideSoftInput(this);
            }
            ToastUtil.showToast(R.string.Key_PasswordWarning);
        } else {
            // This forwards the extras this activity received, except isHotSpot, plus the typed
            // password under "args_wifiPassword". The analytics event below is logged only on this
            // path.
            startActivity(new Intent(this, ConfigureActivity.class)
                    .putExtra("args_isEnterComplete", isEnterComplete)
                    .putExtra("args_macAddress", macAddress)
                    .putExtra("args_wifiName", wifiName)
                    .putExtra("args_connectWay", connectWay)
                    .putExtra("args_wifiPassword", password)
            );
            Analytics.logEvent("ac_configureNetwork_Confirm");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        wifiHelper.release();
    }

}
