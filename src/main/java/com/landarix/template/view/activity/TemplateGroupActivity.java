/*
 * Shows template groups as pages of a view pager with a tab layout. onCreate sets the pager
 * adapter, links the tabs to the pager, wraps the pager in a PlaceholderWrapper, registers a
 * handler on the groups value and then starts the first load. The result consumer and the groups
 * handler are both built with DISPATCH_KIND for this screen.
 */
package com.landarix.template.view.activity;

import android.os.Bundle;

import app.dialog2.EventDispatcher;
import app.dispatch.ActivityResultConsumer;
import app.placeholder.PlaceholderWrapper;
import app.template.TemplateListViewModel;
import app.view.callback.ActivityCallbackAdapter;
import app.view.callback.TemplateGroupTabListener;
import app.viewer.material.BaseBindingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.template.databinding.TemplateGroupActivityBinding;

import tabs.TabMediator;

import template.ui.TemplateGroupPagerAdapter;

/**
 * 模板分组：按分组分页显示模板，最后一页是名片
 */
@Route(path = "/Templates/List")
public class TemplateGroupActivity extends BaseBindingActivity<TemplateGroupActivityBinding> {
    /** The kind under which the shared result consumer and observer serve this screen. */
    public static final int DISPATCH_KIND = 99;

    public TemplateListViewModel viewModel;
    public TemplateGroupPagerAdapter groupAdapter;
    public PlaceholderWrapper recyclerHelper;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(TemplateListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupAdapter = new TemplateGroupPagerAdapter(this);
        binding.vpTemplateGroup.setAdapter(groupAdapter);
        new TabMediator(binding.tlTemplateGroup, binding.vpTemplateGroup, new EventDispatcher(this, DISPATCH_KIND)).attach();
        binding.tlTemplateGroup.addOnTabSelectedListener(new TemplateGroupTabListener(this));
        recyclerHelper = new PlaceholderWrapper(binding.vpTemplateGroup);
        viewModel.groups.e(this, new ActivityCallbackAdapter(this, DISPATCH_KIND));
        // Runs last, after the pager, tabs, placeholder and groups handler are in place, so the
        // first load result finds them all set up.
        openTattooMaterialPanel();
    }

    /** Loads the template groups; also the retry after a failed load. */
    public final void openTattooMaterialPanel() {
        // The loading state is shown before the request starts, so it appears both for the first
        // load and for a retry.
        showLoading();
        viewModel.loadTemplateGroups(this, new ActivityResultConsumer(this, DISPATCH_KIND)::accept);
    }
}
