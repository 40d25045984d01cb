/*
 * Builds the scan home screen on create: after the base setup it makes a camera permission helper,
 * then wires a record icon added to the toolbar and the start-scan view to click handlers built
 * from this activity.
 */
package com.landarix.scan.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.scan.databinding.ScanHomeActivityBinding;

import app.viewer.material.BaseBindingActivity;
import app.guide2.ViewClickHandler;
import ui.handlers.ClickHandler;

@Route(path = "/Scan/Home")
public class ScanHomeActivity extends BaseBindingActivity<ScanHomeActivityBinding> {
    public static final int DEFAULT_TAG = 0;

    public ThemePermissionHelper permissionHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The camera permission helper is created up front, before the scan button, which needs
        // it, can be pressed.
        permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.CAMERA);
        // The listener is set on the view that addIconView returns, so no separate field keeps the
        // icon.
        binding.toolbar.addIconView(R.drawable.scan_icon_record).setOnClickListener(new ViewClickHandler(this, 12));
        binding.startScanImage.setOnClickListener(new ClickHandler(this, 5));
    }
}
