package com.landarix.imgpanel.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback3.MultiListenerDispatcher;
import app.tattoo2.ClickDispatcher;
import app.ui.click.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.databinding.ImgPanelCropActivityBinding;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;
import com.landarix.yxslib.util.ImageUtil;

import contract.ResultContract;

import imagepanel.viewmodel.CropViewModel;
import imgpanel.adapter.CropRatioAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Crop screen: shows the picture under a crop frame with a list of ratios. Opened from an image
 * panel it hands the frame back (as fractions of the picture, "ratioRect"); opened with picked
 * pictures (args_pathList) it goes on to the tattoo preview with the first one.
 */
public class ImgPanelCropActivity extends BaseBindingActivity<ImgPanelCropActivityBinding> {
    public static final int KEY_DEFAULT = 0;
    public static final String KEY_BITMAP = "bitmap";

    public CropViewModel viewModel;
    public CropRatioAdapter ratioAdapter;
    public List imagePaths;

    @Override
    public final void initViewModels() {
        viewModel = getViewModel(CropViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePaths = getIntent().getStringArrayListExtra("args_pathList");
        // CropContract's picture comes through BitmapCache; a recreated screen keeps its own.
        Bitmap bitmap = BitmapCache.cache.remove(KEY_BITMAP);
        if (bitmap == null) {
            bitmap = viewModel.sourceBitmap;
        }
        if (bitmap == null && imagePaths != null && !imagePaths.isEmpty()) {
            bitmap = ImageUtil.decodeBitmapWithMaxSize((String) imagePaths.get(0));
        }
        viewModel.sourceBitmap = bitmap;
        binding.cropView.setImageBitmap(bitmap);

        ratioAdapter = new CropRatioAdapter(viewModel.loadCropRatios());
        ratioAdapter.selectionListener = new MultiListenerDispatcher(this, 0);
        binding.ratioList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.ratioList.setAdapter(ratioAdapter);
        // The original ratio is chosen first.
        ratioAdapter.select(0);

        binding.cancelImage.setOnClickListener(new ClickDispatcher(this, 4));
        binding.confirmImage.setOnClickListener(new ViewClickDispatcher(this, 9));
    }

    /** Locks the frame to the chosen ratio (the free entry, index 1, unlocks it) and refits it. */
    public final void applyCropRatio() {
        int index = ratioAdapter.selectedIndex;
        Size size = viewModel.getCropSize(index);
        ImgPanelCropImageView cropView = binding.cropView;
        cropView.fixedRatio = index != 1;
        cropView.ratioWidth = size.getWidth();
        cropView.ratioHeight = size.getHeight();
        cropView.resetCropRect();
    }

    /** Input: the picture to crop; output: the chosen frame as fractions, or null if cancelled. */
    public static final class CropContract extends ResultContract<Bitmap, RectF> {
        @Override
        public Intent createIntent(ComponentActivity context, Bitmap bitmap) {
            BitmapCache.put(KEY_BITMAP, bitmap);
            return new Intent(context, ImgPanelCropActivity.class);
        }

        @Override
        public RectF parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return intent.getParcelableExtra("ratioRect");
        }
    }
}
