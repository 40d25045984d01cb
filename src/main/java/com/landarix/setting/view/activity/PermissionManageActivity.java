package com.landarix.setting.view.activity;

import android.os.Bundle;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.setting.databinding.PermissionManageActivityBinding;
import com.landarix.setting.model.entity.PermissionItem;

import java.util.ArrayList;

import app.scan.listener.ActivityEventHandler;
import app.settings.vm.PermissionSettingViewModel;
import app.viewer.material.BaseBindingActivity;
import setting.adapter.PermissionAdapter2;

/**
 * The app's permissions with their state; a row asks for its permission, or opens the app's
 * system settings when it is already granted. The states are read again when the screen returns.
 */
public class PermissionManageActivity extends BaseBindingActivity<PermissionManageActivityBinding> {
    public static final int DEFAULT_INDEX = 0;

    public PermissionSettingViewModel viewModel;
    public final ArrayList<ThemePermissionHelper> permissionHelpers = new ArrayList<>();
    public PermissionAdapter2 adapter;

    @Override
    public void initViewModel() {
        viewModel = getViewModel(PermissionSettingViewModel.class);
    }

    @Override
    public void initData() {
        // The helpers register for results, which has to happen before the screen starts.
        for (Object item : viewModel.permissions) {
            permissionHelpers.add(new ThemePermissionHelper(this, false, ((PermissionItem) item).type));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PermissionAdapter2(viewModel.permissions, permissionHelpers);
        adapter.clickListener = new ActivityEventHandler(this, 4);
        binding.permissionList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 0);
    }
}
