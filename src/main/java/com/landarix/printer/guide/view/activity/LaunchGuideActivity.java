/*
 * First-launch guide that moves through welcome, printer connection and a print step before
 * opening the main screen. The current step is read from GuideStepViewModel, and onCreate reuses
 * step fragments the fragment manager already holds before choosing which one to show. Going from
 * welcome to connect needs permissions: proceedToNextStep passes itself as the callback of the
 * permission request and runs again afterwards. Every exit goes through navigateToMain, which
 * routes to /App/Main with args_launchGuided set to true and finishes this activity.
 */
package com.landarix.printer.guide.view.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import a0.SpUtil;

import c2.ArouterHelper;

import com.landarix.printer.databinding.LaunchGuideActivityBinding;
import com.landarix.printer.guide.vm.GuideStepViewModel;
import com.landarix.yxslib.util.ScreenUtil;

import de.PermissionHelper;

import app.printer.event.PrintStateListener;

import p.GuideNavigator;

import app.scan.BleScanner;

import app.click.BackPressCallback;
import app.click.LaunchGuideItemCallback;
import app.click.LaunchGuideStepCallback;

import app.viewer.material.BaseBindingActivity;

import guide.LaunchGuideConnectFragment;
import guide.PrintGuideFragment;
import guide.WelcomeGuideFragment;

public class LaunchGuideActivity extends BaseBindingActivity<LaunchGuideActivityBinding>
        implements PrintStateListener {

    public static final int DEFAULT_VALUE = 0x00;

    public WelcomeGuideFragment welcomeStep;
    public LaunchGuideConnectFragment connectStep;
    public PrintGuideFragment finishStep;

    public GuideNavigator guideNavigator;
    public PermissionHelper permissionHelper;

    public GuideStepViewModel guideViewModel;

    @Override
    public final void initViewModel() {
        guideViewModel = createViewModel(GuideStepViewModel.class);
    }

    public final void navigateToMain() {
        ArouterHelper.getInstance()
                .createPostcard("/App/Main")
                .withBoolean("args_launchGuided", true)
                .navigation(this);
        // Finishing after navigating takes the guide off the back stack, so back from the main
        // screen does not return here.
        finish();
    }

    public final void proceedToNextStep() {
        if (!permissionHelper.isGranted()) {
            // The method is its own callback, so the grant check repeats after the request; the
            // second argument is null.
            permissionHelper.request(this::proceedToNextStep, null);
        } else {
            guideViewModel.switchStep(GuideStepViewModel.Step.CONNECT);
            guideNavigator.show(connectStep);
            // The neverLaunchGuide preference is written false only once permissions are granted
            // and the connect step is shown.
            SpUtil.putValue(Boolean.FALSE, "neverLaunchGuide");
        }
    }

    @Override
    public final boolean onConnected(boolean state) {
        // Returns the given connection state unchanged.
        return state;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*init common*/
        permissionHelper = new PermissionHelper(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ScreenUtil.setLightStatusBar(this);
        ScreenUtil.enableLayoutFullscreen(this);

        /*init view*/
        FragmentManager fm = getSupportFragmentManager();
        guideNavigator = new GuideNavigator(binding.container, fm);

        // After recreation the fragment manager may still hold these steps; reusing them avoids
        // adding duplicate fragments, and a new instance is built only when none is found.
        welcomeStep = fm.getFragments().stream()
                .filter(f -> f instanceof WelcomeGuideFragment)
                .map(WelcomeGuideFragment.class::cast)
                .findFirst()
                .orElseGet(WelcomeGuideFragment::new);
        connectStep = fm.getFragments().stream()
                .filter(f -> f instanceof LaunchGuideConnectFragment)
                .map(LaunchGuideConnectFragment.class::cast)
                .findFirst()
                .orElseGet(LaunchGuideConnectFragment::new);
        finishStep = fm.getFragments().stream()
                .filter(f -> f instanceof PrintGuideFragment)
                .map(PrintGuideFragment.class::cast)
                .findFirst()
                .orElseGet(PrintGuideFragment::new);

        // The stored step is checked against current conditions: CONNECT without permission falls
        // back to WELCOME, and FINISH with no Bluetooth connection skips the print step and goes
        // straight to the main screen.
        switch (guideViewModel.step) {
            case WELCOME:
                guideNavigator.show(welcomeStep);
                break;
            case CONNECT:
                if (permissionHelper.isGranted()) {
                    guideNavigator.show(connectStep);
                } else {
                    guideViewModel.switchStep(GuideStepViewModel.Step.WELCOME);
                    guideNavigator.show(welcomeStep);
                }
                break;
            case FINISH:
                if (BleScanner.isConnected()) {
                    guideNavigator.show(finishStep);
                } else {
                    navigateToMain();
                }
                break;
        }

        /*init action*/
        welcomeStep.onEventCallback = this::proceedToNextStep;
        // The welcome step's button and Skip go to this activity through the item callback.
        welcomeStep.callback = new LaunchGuideItemCallback(this);

        // The connect step's skip and complete go to this activity through the step callback.
        connectStep.resultListener = new LaunchGuideStepCallback(this);

        // Any event from the print step ends the guide.
        finishStep.onEventListener = event -> navigateToMain();

        getOnBackPressedDispatcher().addCallback(new BackPressCallback());
    }

}
