/*
 * Decodes the first path of args_pathList into the crop view model's source bitmap and shows it in
 * the crop view, under a horizontal list of ratios from the view model. updateCropRatio turns the
 * selected list entry into the crop frame's ratio, and the cancel and confirm buttons go through
 * click dispatchers.
 */
package com.landarix.image.tattoo.view.activity;

import android.os.Bundle;
import android.util.Size;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.splice.MultiCallback;
import app.ui.click.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.image.databinding.TattooPreviewImgCropActivityBinding;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;
import com.landarix.yxslib.util.ImageUtil;

import imagepanel.viewmodel.CropViewModel;
import imgpanel.adapter.CropRatioAdapter;

import java.util.List;

/**
 * Crops the picked picture before the tattoo preview: the frame's ratio comes from the ratio
 * list, and confirming opens the preview with the first picture and the frame.
 */
public class TattooPreviewImgCropActivity extends BaseBindingActivity<TattooPreviewImgCropActivityBinding> {
    public static final int DEFAULT_INDEX = 0;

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
        // When the extra is missing or empty, nothing is decoded, and the crop view gets whatever
        // source bitmap the view model already holds.
        imagePaths = getIntent().getStringArrayListExtra("args_pathList");
        if (imagePaths != null && !imagePaths.isEmpty()) {
            viewModel.sourceBitmap = ImageUtil.decodeBitmapWithMaxSize((String) imagePaths.get(0));
        }
        binding.cropView.setImageBitmap(viewModel.sourceBitmap);
        ratioAdapter = new CropRatioAdapter(viewModel.loadCropRatios());
        ratioAdapter.selectionListener = new MultiCallback(this, 2);
        binding.rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRatio.setAdapter(ratioAdapter);
        ratioAdapter.select(0);
        binding.ivCancel.setOnClickListener(new ViewClickDispatcher(this, 6));
        binding.ivConfirm.setOnClickListener(new app.ui.listeners.ViewClickDispatcher(this, 28));
    }

    /** Locks the frame to the chosen ratio (index 1 is free) and fits it to the picture again. */
    public final void updateCropRatio() {
        // The adapter's selected index is the key both for the view model's crop size and for the
        // free-ratio check below.
        int index = ratioAdapter.selectedIndex;
        Size size = viewModel.getCropSize(index);
        ImgPanelCropImageView cropView = binding.cropView;
        // Only index 1 leaves fixedRatio false, yet the width and height are copied for every
        // index.
        cropView.fixedRatio = index != 1;
        cropView.ratioWidth = size.getWidth();
        cropView.ratioHeight = size.getHeight();
        // The reset runs last so that the refitted frame uses the flag and sizes just set.
        cropView.resetCropRect();
    }
}
