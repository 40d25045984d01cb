package com.landarix.image.tattoo.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback3.CallbackDispatcher;
import app.listener.HelpMenuClickListener;
import app.tattoo.vm.TattooExamplesViewModel;
import app.tattoo2.ClickDispatcher;
import app.tattoo2.TattooPaperBackCallback;
import app.tattoo3.TattooAdapter;
import app.viewer.material.BaseBindingActivity;

import com.landarix.image.databinding.TattooPaperActivityBinding;

/**
 * Tattoo paper page: the example tattoos (a tap opens one in the editor) and the add button that
 * picks pictures from the album for a new tattoo. Leaving it sets the paper back to the roll.
 */
public class TattooPaperActivity extends BaseBindingActivity<TattooPaperActivityBinding> {
    public static final int DEFAULT_INDEX = 0;

    public TattooExamplesViewModel viewModel;
    public TattooAdapter adapter;

    @Override
    public final void initViewModels() {
        viewModel = getViewModel(TattooExamplesViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new TattooAdapter(viewModel.examples);
        adapter.clickListener = new CallbackDispatcher(this, 0);
        binding.exampleList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.exampleList.setAdapter(adapter);
        binding.addButton.setOnClickListener(new ClickDispatcher(this, 0));
        binding.quitButton.setOnClickListener(new app.clicks.ClickDispatcher(this, 28));
        binding.operateGuideText.setOnClickListener(new HelpMenuClickListener(2));
        getOnBackPressedDispatcher().addCallback(this, new TattooPaperBackCallback(this));
    }
}
