/*
 * Tabbed screen, routed at "/Material/TattooPreview", whose tabs are pager pages fed from the
 * categories in MaterialViewModel. initData obtains the view model. After super.onCreate, onCreate
 * installs the pager adapter, links the tabs to the pager through TabMediator, observes the
 * categories and finally asks the view model to load them. The observe call therefore relies on
 * initData having set viewModel before that point.
 */
package com.landarix.material.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.material.databinding.TattooMaterialActivityBinding;

import app.dispatch2.MultiListener;

import app.material3.MaterialViewModel;

import tab.TabMediator;

import app.callback3.CallbackDispatcher;

import app.viewer.material.BaseBindingActivity;

import material.adapter.MaterialPagerAdapter;

import app.placeholder.PlaceholderWrapper;

@Route(path = "/Material/TattooPreview")
public class TattooMaterialActivity extends BaseBindingActivity<TattooMaterialActivityBinding> {
    public static final int INIT_MARKER = 0;
    public static final int INITIAL_TAB = 0;

    public MaterialViewModel viewModel;
    public MaterialPagerAdapter pagerAdapter;
    public PlaceholderWrapper pageChangeHelper;

    @Override
    public final void initData() {
        viewModel = obtainViewModel(MaterialViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter = new MaterialPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive offscreen.
        binding.viewPager.setOffscreenPageLimit(1);

        new TabMediator(binding.tabLayout, binding.viewPager, new CallbackDispatcher(this, 29)).attach();
        pageChangeHelper = new PlaceholderWrapper(binding.viewPager);

        // The observer is bound to this activity's lifecycle and is registered before
        // loadCategories, so the loaded categories reach MultiListener.
        viewModel.categories.observe(this, new MultiListener(this, 2));
        viewModel.loadCategories(this);
    }
}
