/*
 * Lists the printer models from the view model, preselects the model that
 * ToastUtil.getCurrentModel returns and sends selection changes to an EventDispatcher bound to
 * this activity.
 */
package com.landarix.setting.view.activity;

import android.os.Bundle;

import com.landarix.setting.databinding.SelectModelActivityBinding;

import app.dialog2.EventDispatcher;
import app.settings.vm.PrinterModelViewModel;
import app.viewer.material.BaseBindingActivity;
import setting.adapter.ModelAdapter2;
import util.ToastUtil;

/**
 * Chooses the printer model the app works with; the current model is selected.
 */
public class SelectModelActivity extends BaseBindingActivity<SelectModelActivityBinding> {
    public static final int DEFAULT_CODE = 0;
    public static final int KEY_DEFAULT = 0;

    public PrinterModelViewModel viewModel;
    public ModelAdapter2 adapter;

    @Override
    public void initViewModel() {
        viewModel = getViewModel(PrinterModelViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ModelAdapter2(viewModel.models);
        // indexOf compares with equals. A current model that is missing from the list, or null
        // when the list holds no null, gives -1 as the selected index.
        adapter.selectedIndex = viewModel.models.indexOf(ToastUtil.getCurrentModel());
        adapter.selectionListener = new EventDispatcher(this, 0);
        binding.rvModelList.setAdapter(adapter);
    }
}
