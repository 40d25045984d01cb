/*
 * Shows one image, decoded from the path in the imagePath extra, full screen with a dark status
 * bar and a black navigation bar; the isSecure extra turns on FLAG_SECURE.
 */
package com.landarix.basicres.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import app.viewer.material.BaseBindingActivity;
import com.landarix.basicres.databinding.ImageViewingActivityBinding;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;
import listeners.SwitchClickListener;

/**
 * 本 Activity 支持通过 Intent 传入 isSecure，该标志位为 true 时，在系统中禁用：<br>
 * 1) 前台任务选择时显示内容为黑屏；<br>
 * 2) 禁止屏幕录制和截屏功能；
 */
public class ImageViewingActivity extends BaseBindingActivity<ImageViewingActivityBinding> {

    public static final int NO_FLAGS = 0;

    public String imagePath;
    public boolean secured;


    @Override
    public final void parseIntent() {
        final Intent intent = getIntent();
        imagePath = intent.getStringExtra("imagePath");
        // A missing extra gives false, so the window is left without FLAG_SECURE by default.
        secured = intent.getBooleanExtra("isSecure", false);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (secured) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        //setup view:
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.setDarkStatusBar(this);
        getWindow().setNavigationBarColor(Color.BLACK);
        ScreenUtil.enableLayoutFullscreen(this);
        // Decoded on the main thread inside onCreate, so a large file delays the first frame.
        Bitmap bitmap = ImageUtil.decodeBitmapWithMaxSize(imagePath);
        binding.previewImage.setImageBitmap(bitmap);
        // Must match the shared-element name used by the screen that opens this one, or the image
        // transition does not pair.
        binding.previewImage.setTransitionName("transition_image");   //给定唯一标识；
        binding.previewImage.setOnClickListener(new SwitchClickListener(this, 2));
    }
}
