/*
 * Shows the app version and a list of contact ways. onCreate reads this package's version name and
 * displays it prefixed with "V". If the lookup throws NameNotFoundException, the stack trace is
 * printed and the version text is left unchanged. It then attaches the contact adapter with a
 * click listener and hands TRUE to a ResultDispatcher only when the view model already holds
 * contactWays. When contactWays is null, nothing in this class fills the list.
 */
package com.landarix.help.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.help.databinding.SupportActivityBinding;

import help.adapter.ContactAdapter;
import app.viewer.material.BaseBindingActivity;
import callback.ResultDispatcher;
import app.callback2.DispatchingListener;
import app.help.ContactViewModel;

@Route(path = "/Help/Support")
public class SupportActivity extends BaseBindingActivity<SupportActivityBinding> {
    public static final int DEFAULT_VALUE = 0;

    public ContactViewModel viewModel;
    public ContactAdapter aboutAdapter;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(ContactViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                String mVersionDate = "V" + versionName;
                binding.tvVersion.setText(mVersionDate);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        aboutAdapter = new ContactAdapter();
        binding.rvContactWay.setAdapter(aboutAdapter);
        aboutAdapter.listener = new DispatchingListener(this, 19);

        ResultDispatcher callback = new ResultDispatcher(this, 8);
        if (viewModel.contactWays != null) {
            callback.accept(Boolean.TRUE);
        }
    }
}
