/*
 * Shows the view model's postcard list in a two-column grid and sends item taps to a
 * PostcardListListener built around this activity. The view model is fetched in initViewModel and
 * only read in onCreate, so building the adapter expects that fetch to have run first. The adapter
 * is given the view model's own postcards field, not a list made here.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.selvolia.text.PostcardTemplateViewModel;
import app.ui.listeners.PostcardListListener;
import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.PostcardListActivityBinding;

import selvolia.list.PostcardAdapter;

/**
 * 明信片列表：第一项自定义明信片，其后是预设明信片
 */
public class PostcardListActivity extends BaseBindingActivity<PostcardListActivityBinding> {
    public PostcardTemplateViewModel viewModel;
    public PostcardAdapter postcardAdapter;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(PostcardTemplateViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postcardAdapter = new PostcardAdapter(viewModel.postcards);
        postcardAdapter.listener = new PostcardListListener(this);
        binding.rvPostcardList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvPostcardList.setAdapter(postcardAdapter);
    }
}
