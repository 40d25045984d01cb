/*
 * Collects written feedback and images. initViewModel stores the "args_scoreId" intent extra as
 * the view model's keyword. onCreate sets up the album picker with capture enabled and a limit of
 * three selections. It then caps the text length, binds the image adapter to the view model's
 * history list, and wires a text watcher, an image callback and the two buttons.
 */
package com.landarix.help.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.help.databinding.FeedbackActivityBinding;
import com.landarix.yxslib.util.KeyboardUtil;

import app.home2.HelpClickListener;
import help.adapter.FeedbackImageAdapter;
import app.viewer.material.BaseBindingActivity;
import callback.ResultDispatcher;
import app.clicks.ClickDispatcher;
import app.feedback.FeedbackCallback;
import app.feedback.FeedbackTextWatcher;
import album.picker.AlbumLauncher;
import app.help.SearchViewModel;

@Route(path = "/Help/Feedback")
public class FeedbackActivity extends BaseBindingActivity<FeedbackActivityBinding> {
    public static final int DEFAULT_VALUE = 0;

    public SearchViewModel viewModel;
    public AlbumLauncher mediaPicker;

    public FeedbackImageAdapter feedbackAdapter;

    @Override
    public final void initViewModel() {
        // getStringExtra returns null when the extra is absent, so keyword can be null.
        String printerName = getIntent().getStringExtra("args_scoreId");
        viewModel = getViewModel(SearchViewModel.class);
        viewModel.keyword = printerName;
    }

    /**
     * Runs before child views get the touch and still passes the event on, so a tap both closes
     * the keyboard and reaches its target.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // 触摸时收起已弹出的键盘
        if (KeyboardUtil.isKeyboardVisible(this)) {
            KeyboardUtil.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaPicker = new AlbumLauncher(this, new ResultDispatcher(this, 6));
        mediaPicker.enableCapture();
        mediaPicker.setMaxSelectCount(3);

        // Text typed or pasted beyond 5000 characters is dropped; setFilters replaces any filters
        // the field already had.
        binding.etContentInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(5000)});
        // Reads viewModel.history, so initViewModel must already have assigned viewModel by this
        // line.
        feedbackAdapter = new FeedbackImageAdapter(viewModel.history);
        binding.rvImageList.setAdapter(feedbackAdapter);

        binding.etContentInput.addTextChangedListener(new FeedbackTextWatcher(this));
        feedbackAdapter.listener = new FeedbackCallback(this);

        binding.btnSubmit.setOnClickListener(new ClickDispatcher(this, 22));
        binding.btnBackToHome.setOnClickListener(new HelpClickListener(3));
    }
}
