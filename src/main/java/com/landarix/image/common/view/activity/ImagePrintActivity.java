/*
 * Image module's home screen, registered with ARouter under /Image/Home. On creation it shows the
 * splice entry when the EventLogger flag lookup returns true, and otherwise leaves that entry's
 * visibility as the layout sets it. It also attaches click listeners to the edit view and the
 * splice view.
 */
package com.landarix.image.common.view.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.image.databinding.ImagePrintActivityBinding;

import app.viewer.material.BaseBindingActivity;
import config.EventLogger;
import listeners.SwitchClickListener;
import listeners.TableCountClickListener2;

@Route(path = "/Image/Home")
public class ImagePrintActivity extends BaseBindingActivity<ImagePrintActivityBinding> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EventLogger.getBoolean("Image", "spliceImageNew", true)) {
            binding.spliceImage.setVisibility(View.VISIBLE);
        }
        binding.imageEditView.setOnClickListener(new TableCountClickListener2(this, 20));
        binding.spliceView.setOnClickListener(new SwitchClickListener(this, 29));
    }
}
