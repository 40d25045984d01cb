/*
 * Wires the three settings rows, language, permissions and privacy policy, each to its own click
 * handler, which gets this activity and a number of its own. The screen keeps no view model or
 * other state.
 */
package com.landarix.setting.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.setting.databinding.SettingActivityBinding;

import app.click.SwitchClickListener;
import app.viewer.material.BaseBindingActivity;
import guide.GuideClickListener;
import ui.handlers.ClickHandler;

/**
 * Settings: the app language, the system permissions and the privacy policy.
 */
@Route(path = "/Setting/Home")
public class SettingActivity extends BaseBindingActivity<SettingActivityBinding> {
    public static final int DEFAULT_TAG = 0;
    public static final int DEFAULT_INDEX = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvMoreLanguage.setOnClickListener(new ClickHandler(this, 8));
        binding.tvSystemPermissionManager.setOnClickListener(new SwitchClickListener(this, 16));
        binding.tvPrivacyPolicy.setOnClickListener(new GuideClickListener(this, 16));
    }
}
