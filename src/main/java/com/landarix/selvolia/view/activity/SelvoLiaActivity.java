/*
 * Home grid of the card-paper functions: the view model's function list fills a two-column grid
 * whose taps go to a DispatchingListener. Back navigation is handled by a SelvoLiaBackCallback
 * registered with the activity's back dispatcher. The quit button does not finish the activity
 * itself; it sends a back press through that dispatcher, so both ways out take the same path.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback2.DispatchingListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.selvolia.text.FunctionListViewModel;
import app.ui.listeners.SelvoLiaBackCallback;
import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.SelvoLiaActivityBinding;

import selvolia.list.FunctionAdapter;

/**
 * 卡片纸首页：各功能（启蒙素材、拼图、备忘、明信片、待办清单、贺卡）的入口
 */
@Route(path = "/SelvoLia/Home")
public class SelvoLiaActivity extends BaseBindingActivity<SelvoLiaActivityBinding> {
    public FunctionListViewModel homeViewModel;
    public FunctionAdapter cardAdapter;

    @Override
    public final void initViewModel() {
        homeViewModel = getViewModel(FunctionListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardAdapter = new FunctionAdapter(homeViewModel.functions);
        cardAdapter.clickListener = new DispatchingListener(this, 2);
        binding.rvFunctionList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvFunctionList.setAdapter(cardAdapter);
        // Goes through the dispatcher, so the callback added below decides what quitting does,
        // just as it does for the system back gesture.
        binding.btnQuit.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new SelvoLiaBackCallback(this));
    }
}
