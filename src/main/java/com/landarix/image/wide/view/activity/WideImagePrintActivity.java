/*
 * Shows three entry tiles (free edit, batch print and collage), each with its own click listener;
 * the screen keeps no state of its own.
 */
package com.landarix.image.wide.view.activity;

import app.action.ClickDispatcher2;

import android.os.Bundle;

import com.landarix.image.databinding.WideImagePrintActivityBinding;

import app.viewer.material.BaseBindingActivity;
import app.tattoo2.ClickDispatcher;

public class WideImagePrintActivity extends BaseBindingActivity<WideImagePrintActivityBinding> {
    public static final int KEY_DEFAULT = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two classes named ClickDispatcher are used here: the fully qualified app.action one for
        // free edit and the imported app.tattoo2 one for collage.
        binding.vFreeEdit.setOnClickListener(new app.action.ClickDispatcher(this, 0));
        binding.vBatchPrint.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.vCollage.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
