/*
 * Lets the user enter a Wi-Fi or hotspot name for a printer connection, with the mode, MAC
 * address, connection type and isEnterComplete flag taken from extras built by createIntent.
 * onCreate adds a toolbar text button, opens the soft keyboard on the name field, sets the texts
 * for the current mode and wires the field's watcher and buttons.
 */
package com.landarix.printer.connect.view.activity;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.WifiNameActivityBinding;
import com.landarix.yxslib.util.KeyboardUtil;

import app.viewer.material.BaseBindingActivity;
import app.callback.WifiNameTextWatcher;
import app.ui.click.ViewClickDispatcher;
import app.connect.ConnectionType;
import handler.ViewClickHandler;

public class WifiNameActivity extends BaseBindingActivity<WifiNameActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    public boolean isEnterComplete;

    public String macAddress;

    public boolean isHotSpot;

    public ConnectionType connectWay;

    /**
     * Parameter order differs from WifiListActivity.createIntent: isEnterComplete comes first, the
     * connection type third and isHotSpot last.
     */
    public static Intent createIntent(Context cxt,
                                      boolean isEnterComplete,
                                      String macAddress,
                                      ConnectionType type,
                                      boolean isHotSpot) {
        return new Intent(cxt, WifiNameActivity.class)
                .putExtra("args_isEnterComplete", isEnterComplete)
                .putExtra("args_connectWay", type)
                .putExtra("args_isHotSpot", isHotSpot)
                .putExtra("args_macAddress", macAddress);
    }

    public TextView nextButton;

    @Override
    public final void initViewModel() {
        Intent intent = getIntent();
        // Missing extras leave both flags false and macAddress and connectWay null.
        isEnterComplete = intent.getBooleanExtra("args_isEnterComplete", false);
        macAddress = intent.getStringExtra("args_macAddress");
        isHotSpot = intent.getBooleanExtra("args_isHotSpot", false);
        connectWay = (ConnectionType) intent.getSerializableExtra("args_connectWay");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextButton = binding.toolbar.addMenuText(R.string.Key_OtherNetwork);
        KeyboardUtil.showSoftInputForView(binding.etWifiName);

        updateHintTexts();

        nextButton.setOnClickListener(new ViewClickHandler(this, 20));
        binding.etWifiName.addTextChangedListener(new WifiNameTextWatcher(this));
        binding.ivNameClear.setOnClickListener(new ViewClickDispatcher(this, 22));
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 16));
        binding.tvChangeConnectType.setOnClickListener(new ClickDispatcher2(this, 21));
    }

    /**
     * Picks the title, input hint, switch-mode label and tip string for hotspot or Wi-Fi mode,
     * then colors the first "2.4GHz" in the tip with the primary text color.
     */
    public final void updateHintTexts() {
        String tip;
        if (isHotSpot) {
            binding.tvWifiName.setText(R.string.Key_Hotpot);
            binding.etWifiName.setHint(R.string.Key_HotpotName);
            binding.tvChangeConnectType.setText(R.string.Key_SwitchWifi);
            tip = getString(R.string.Key_Hotpottips);
        } else {
            binding.tvWifiName.setText(R.string.Key_InputWifi);
            binding.etWifiName.setHint(R.string.Key_InputWifitips1);
            binding.tvChangeConnectType.setText(R.string.Key_SwitchHotpot);
            tip = getString(R.string.Key_Networktips1);
        }

        SpannableStringBuilder sbl = new SpannableStringBuilder(tip);
        int index = tip.indexOf("2.4GHz");
        // A tip string without "2.4GHz" is shown unstyled.
        if (index < 0) {
            binding.tvConnectTip.setText(tip);
        } else {
            // The span covers the six characters of "2.4GHz": for a tip starting "Use 2.4GHz",
            // index is 4 and the span runs from 4 to 10.
            sbl.setSpan(new ForegroundColorSpan(getColor(R.color.textColorPrimary)),
                    index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvConnectTip.setText(sbl);
        }
    }

}
