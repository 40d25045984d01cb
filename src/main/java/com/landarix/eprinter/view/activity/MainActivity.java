package com.landarix.eprinter.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog2.MyDeviceBottomDialog;
import app.document.picker.HomeViewModel2;
import app.guide2.ConnectGuideDialog;
import app.listener.ActivatedObserver;
import app.listener.DoubleBackQuitCallback;
import app.listener.MainObserver;
import app.listener.MainPageChangeListener;
import app.listener.PrinterStatusObserver;
import app.permission.ConnectPermissionHelper;
import app.ui.listeners.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.eprinter.databinding.MainActivityBinding;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import listeners.SwitchClickListener;
import ui.adapter.MainPagerAdapter;
import ui.adapter.ModuleAdapter;

/**
 * The main screen: its pages (home and profile) in a pager, chosen by the tiles of the bottom bar,
 * and above them the printer in use with its connection state.
 */
@Route(path = "/App/Main")
public class MainActivity extends BaseBindingActivity<MainActivityBinding> {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_TAB = 0;
    /** Extra of an intent that brings the main screen back: show the first page. */
    public static final String EXTRA_SWITCH_TO_HOME = "args_switchToHome";
    /** Extra of an intent that comes from the launch guide or a job it started: no guide again. */
    public static final String EXTRA_LAUNCH_GUIDED = "args_launchGuided";

    public HomeViewModel2 mainViewModel;
    /** The same view model, as the printer's connection state is read from it. */
    public HomeViewModel2 printerViewModel;
    public MainPagerAdapter pagerAdapter;
    public ModuleAdapter moduleAdapter;
    public GridLayoutManager gridLayoutManager;
    public MyDeviceBottomDialog homeDialog;
    public ConnectGuideDialog useHelpDialog;
    public ConnectPermissionHelper permissionHelper;
    public e_2 printerSelectLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = getViewModel(HomeViewModel2.class);
        printerViewModel = mainViewModel;
        MainObserver mainObserver = new MainObserver(this);
        PrinterStatusObserver statusObserver = new PrinterStatusObserver(this);
        ActivatedObserver activatedObserver = new ActivatedObserver(this);

        // Launchers and helpers that register for results are made while the screen is created.
        printerSelectLauncher = s(mainObserver, new SelectPrinterActivity.ConnectResultContract());
        permissionHelper = new ConnectPermissionHelper(this, (job, type) -> homeDialog.connectDevice(job));

        homeDialog = MyDeviceBottomDialog.show(getSupportFragmentManager());
        homeDialog.dismissListener2 = mainObserver;
        homeDialog.resultCallback = statusObserver;
        useHelpDialog = new ConnectGuideDialog();
        useHelpDialog.fragmentManager = getSupportFragmentManager();
        useHelpDialog.tag = ConnectGuideDialog.class.getName();
        useHelpDialog.listener = mainObserver;

        pagerAdapter = new MainPagerAdapter(this);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new MainPageChangeListener(this));

        moduleAdapter = new ModuleAdapter();
        moduleAdapter.selectionListener = activatedObserver;
        gridLayoutManager = new GridLayoutManager(this, 1);
        binding.rvModule.setLayoutManager(gridLayoutManager);
        binding.rvModule.setAdapter(moduleAdapter);

        binding.ivModelIcon.setOnClickListener(new SwitchClickListener(this, 23));
        binding.tvModel.setOnClickListener(new SwitchClickListener(this, 23));
        binding.ivHelp.setOnClickListener(new ViewClickDispatcher(this, 16));

        getOnBackPressedDispatcher().addCallback(this, new DoubleBackQuitCallback(this));

        mainViewModel.mainPages.observe(this, mainObserver);
        mainViewModel.printerConnected.observe(this, activatedObserver);
        mainViewModel.currentModel.observe(this, statusObserver);
        // The view model asks for a page by its index (changeTab shows the home page).
        mainViewModel.pageIndex.observe(this, index -> {
            if (index != null) {
                moduleAdapter.selectPosition(index);
            }
        });
        switchToHome(getIntent());
        // Until the user has passed the launch guide's welcome step, the main screen gives way to it.
        if (!getIntent().getBooleanExtra(EXTRA_LAUNCH_GUIDED, false)
                && (Boolean) o_2.U(Boolean.TRUE, "neverLaunchGuide")) {
            startActivity(new Intent(this, LaunchGuideActivity.class));
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        switchToHome(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainViewModel.updateConnectedState();
    }

    private void switchToHome(Intent intent) {
        if (intent != null && intent.getBooleanExtra(EXTRA_SWITCH_TO_HOME, false)) {
            moduleAdapter.selectPosition(0);
        }
    }

    /** The manager of the fragments that are the pages of the pager. */
    public final FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }
}
