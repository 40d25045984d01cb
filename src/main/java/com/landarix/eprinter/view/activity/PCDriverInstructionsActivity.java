package com.landarix.eprinter.view.activity;

import android.os.Bundle;

import app.clicks.ClickDispatcher;
import app.document.picker.InstructionsViewModel;
import app.guide.api.GuideApi;
import app.listener.HelpMenuClickListener;
import app.network.ApiClient;
import app.network.ApiTransforms;
import app.placeholder.PlaceholderWrapper;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;

import lifecycle.ActivityLifecycle;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.eprinter.databinding.WideDriverInstructionsActivityBinding;
import com.landarix.eprinter.model.entity.Instructions;

import listeners.SwitchClickListener;

/**
 * How to print from a computer: the driver downloads for Windows and macOS (their addresses can be
 * copied) and the how-to video, as the server describes them.
 */
public class PCDriverInstructionsActivity extends BaseBindingActivity<WideDriverInstructionsActivityBinding> {
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;

    public InstructionsViewModel viewModel;
    public PlaceholderWrapper pageStateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(InstructionsViewModel.class);
        pageStateView = new PlaceholderWrapper(binding.svContainer);
        binding.btnCopyUrlWindows.setOnClickListener(new SwitchClickListener(this, 24));
        binding.btnCopyUrlMac.setOnClickListener(new ClickDispatcher(this, 19));
        binding.ivWindowsVideo.setOnClickListener(new ViewClickDispatcher(this, 17));
        binding.btnClickToView.setOnClickListener(new HelpMenuClickListener(0));
        loadData();
    }

    /** Asks the server for the instructions; ResultDispatcher kind 14 shows the outcome. */
    public final void loadData() {
        showLoading();
        ResultDispatcher onResult = new ResultDispatcher(this, 14);
        // The answer comes on the main thread, which the page's views are changed on.
        ApiTransforms.toObservable(ApiClient.getService(GuideApi.class).getDriveGuide())
                .c(ActivityLifecycle.bind(this))
                .a(new uj.f_2<>((qj.d_2<Object>) answer -> {
                    if (isDestroyed()) {
                        return;
                    }
                    viewModel.instructions = (Instructions) ((QuinResult) answer).data;
                    onResult.accept(viewModel.instructions != null);
                }, (qj.d_2<Throwable>) error -> {
                    if (!isDestroyed()) {
                        onResult.accept(Boolean.FALSE);
                    }
                }));
    }
}
