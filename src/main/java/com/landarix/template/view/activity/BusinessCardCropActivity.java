/*
 * Shows the image whose path arrives as the "path" extra in a crop view fixed to a 1:1 ratio, with
 * cancel and confirm buttons. bindViewModels stores the path on ImagePathViewModel. onCreate then
 * runs a task built from that view model, bound to this activity's lifecycle. Both the task's
 * result and its error are handed to one CaseConsumer.
 */
package com.landarix.template.view.activity;

import android.graphics.Color;
import android.os.Bundle;

import app.viewer.material.BaseBindingActivity;
import app.callback.CaseConsumer;
import app.guide2.ViewClickHandler;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;
import com.landarix.template.databinding.BusinessCardCropActivityBinding;
import com.landarix.yxslib.util.ScreenUtil;
import ui.handlers.ClickHandler;
import lifecycle.ActivityLifecycle;
import observer.CallbackObserver;
import results.ErrorConsumer;
import results.ResultConsumer;
import source.CallableSource;
import stream.ComposedSource;
import app.template.ImagePathViewModel;
import work.CallableTask;

/**
 * 名片裁剪界面
 */
public class BusinessCardCropActivity extends BaseBindingActivity<BusinessCardCropActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_TAG = 0;
    public ImagePathViewModel cropViewModel;

    @Override
    public final void bindViewModels() {
        // A missing extra leaves imagePath null; nothing here checks it.
        String imagePath = getIntent().getStringExtra("path");
        cropViewModel = obtainViewModel(ImagePathViewModel.class);
        cropViewModel.imagePath = imagePath;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is transparent with dark styling, the navigation bar takes a fixed color,
        // and the layout extends to full screen.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.setDarkStatusBar(this);
        getWindow().setNavigationBarColor(-15000287);
        ScreenUtil.enableLayoutFullscreen(this);

        binding.cancelTextView.setOnClickListener(new ViewClickHandler(this, 16));

        binding.confirmTextView.setOnClickListener(new ClickHandler(this, 10));

        // The crop ratio is set before the task is subscribed.
        initViews();

        // 任务在界面生命周期内执行，成功和失败都交给同一个回调
        ImagePathViewModel viewModel = cropViewModel;
        CaseConsumer callback = new CaseConsumer(this, 5);
        CallableTask task = new CallableTask(viewModel, 9);
        ComposedSource source = new CallableSource<>(task).compose(ActivityLifecycle.bind(this));
        ResultConsumer onResult = new ResultConsumer(4, callback);
        ErrorConsumer onError = new ErrorConsumer(9, callback);
        source.subscribe(new CallbackObserver<>(onResult, onError));
    }

    /**
     * Portraits and QR codes sit in square boxes on every card, so the crop frame keeps a 1:1
     * ratio.
     */
    private void initViews() {
        ImgPanelCropImageView cropView = binding.cropImageView;
        cropView.fixedRatio = true;
        cropView.ratioWidth = 1;
        cropView.ratioHeight = 1;
    }
}
