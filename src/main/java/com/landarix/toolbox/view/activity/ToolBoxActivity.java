/*
 * Entry screen of the toolbox. It only connects the banner row and the ruler row of its layout to
 * click listeners that receive this activity.
 */
package com.landarix.toolbox.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.click.SwitchClickListener;
import app.viewer.material.BaseBindingActivity;
import guide.GuideClickListener;

import com.landarix.toolbox.databinding.ToolboxActivityBinding;

/**
 * ARouter can open this activity by this path string, so changing the path breaks any callers that
 * use the old one.
 */
@Route(path = "/Toolbox/Home")
public class ToolBoxActivity extends BaseBindingActivity<ToolboxActivityBinding> {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.llBanner.setOnClickListener(new GuideClickListener(this, 24));
        binding.llRuler.setOnClickListener(new SwitchClickListener(this, 24));
    }
}
