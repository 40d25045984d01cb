/*
 * Screen for entering banner text and previewing it in a list. onCreate needs binding and
 * mViewModel to be ready once super.onCreate returns. It then attaches the adapter, builds the
 * preview helper from the view model, and wires the print button, the text input and the
 * orientation group to their listeners.
 */
package com.landarix.toolbox.view.activity;

import android.os.Bundle;
import android.text.InputFilter;

import app.preview.ImagePreviewFragment;
import app.viewer.material.BaseBindingActivity;
import app.imageedit.RadioCheckListener;
import guide.GuideClickListener;
import adapter.CharArrayAdapter;
import textstyle.TextStyleActionHandler;
import viewmodel.BannerViewModel;
import toolbox.listener.BannerTextWatcher;

import com.landarix.toolbox.databinding.BannerActivityBinding;

public class BannerActivity extends BaseBindingActivity<BannerActivityBinding> {
    public static final int DEFAULT_VALUE;
    public BannerViewModel mViewModel;
    /** The same view model under the name the print action reads. */
    public BannerViewModel viewModel;
    public ImagePreviewFragment printHelper;
    public CharArrayAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CharArrayAdapter();
        binding.rvPreview.setAdapter(adapter);

        // mViewModel must already be set here, because the helper receives the reference at
        // creation.
        printHelper = ImagePreviewFragment.newInstance(this, mViewModel, new TextStyleActionHandler(this, 1));

        binding.toolbar.setOnPrintClickListener(new GuideClickListener(this, 23));
        // Caps the content at 100 characters, so longer typed or pasted text is cut off by the
        // filter.
        binding.etContent.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(100)});
        binding.etContent.addTextChangedListener(new BannerTextWatcher(this));
        binding.rgOrientation.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
    }

    @Override
    public final void initViewModel() {
        // Both fields end up pointing to the same instance, so state set through either name is
        // visible through the other.
        mViewModel = createViewModel(BannerViewModel.class);
        viewModel = mViewModel;
    }
}
