/*
 * Fills the language list from the view model, marks the stored language as selected and sends
 * selection changes to a MultiListener bound to this activity.
 */
package com.landarix.setting.view.activity;

import android.os.Bundle;

import com.landarix.setting.databinding.MoreLanguageActivityBinding;

import app.dispatch2.MultiListener;
import app.settings.vm.LanguageSettingViewModel;
import app.viewer.material.BaseBindingActivity;
import setting.adapter.LanguageAdapter2;

/**
 * Chooses the app language; the stored one is selected, and choosing another applies it.
 */
public class MoreLanguageActivity extends BaseBindingActivity<MoreLanguageActivityBinding> {
    public LanguageSettingViewModel viewModel;
    public LanguageAdapter2 adapter;

    @Override
    public void initViewModel() {
        viewModel = getViewModel(LanguageSettingViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new LanguageAdapter2(viewModel.languages);
        // indexOf matches by equals. If the stored language is not an element of the list, the
        // adapter gets -1 as its selected index.
        adapter.selectedIndex = viewModel.languages.indexOf(viewModel.selectedLanguage);
        adapter.selectionListener = new MultiListener(this, 0);
        binding.rvLanguageList.setAdapter(adapter);
    }
}
