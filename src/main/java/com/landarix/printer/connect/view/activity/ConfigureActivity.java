/*
 * Reads the printer's MAC address, the Wi-Fi name and password and the connection way from the
 * launching intent, ties the view model's state holders to the step views and the three buttons to
 * their handlers, and starts configuring at once. startConfiguring finds the printer by MAC, stops
 * at once with the failure group when it is not a dual-mode printer, and otherwise hands the
 * network to the view model's configure. The callback of configure shows either the confirm button
 * or the failure group. updateStepView turns one step's state into its icon, text and animation.
 */
package com.landarix.printer.connect.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import app.connect.ConnectionType;
import app.dispatch2.DocumentRunnable;
import app.dispatch2.MultiListener;
import app.image.splice.MultiCallback;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.viewer.material.BaseBindingActivity;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.ConnectController;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.PrinterConnectViewModel.ConnectState;
import com.landarix.printer.databinding.ConfigureActivityBinding;

/**
 * Puts the printer on the chosen Wi-Fi and shows the four steps as they run: connect to the
 * printer over Bluetooth, send it the network, wait for its address there, and check that the
 * phone reaches it over the network.
 */
public class ConfigureActivity extends BaseBindingActivity<ConfigureActivityBinding> {

    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_STATE = 0;

    public PrinterConnectViewModel viewModel;
    public String macAddress;
    public String wifiName;
    public String wifiPassword;
    public ConnectionType connectWay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        macAddress = intent.getStringExtra("args_macAddress");
        wifiName = intent.getStringExtra("args_wifiName");
        wifiPassword = intent.getStringExtra("args_wifiPassword");
        connectWay = (ConnectionType) intent.getSerializableExtra("args_connectWay");
        // Both view models, and the controller link between them, are set before the observers and
        // startConfiguring below use them.
        viewModel = getViewModel(PrinterConnectViewModel.class);
        viewModel.connectController = getViewModel(PrinterConnectViewModel2.class);
        // Defaults to false when the intent has no such extra.
        viewModel.isComplete = intent.getBooleanExtra("args_isEnterComplete", false);

        viewModel.connectState.e(this, new DocumentRunnable(this, 12));
        // The Wi-Fi step's views follow printState directly through updateStepView.
        viewModel.printState.e(this, state -> updateStepView(state, binding.stepWifiIcon, binding.stepWifiText, binding.stateWifiAnimation));
        viewModel.bindState.e(this, new MultiListener(this, 18));
        viewModel.uploadState.e(this, new MultiCallback(this, 1));

        binding.retryButton.setOnClickListener(new ClickDispatcher(this, 8));
        binding.reconfigureButton.setOnClickListener(new ClickDispatcher2(this, 13));
        binding.confirmButton.setOnClickListener(new app.tattoo2.ClickDispatcher(this, 16));
        // Runs the steps as soon as the screen is created, with no user action.
        startConfiguring();
    }

    /** Runs the four steps for the printer this screen was opened for. */
    public final void startConfiguring() {
        // Null when no scanned printer in the cache has this MAC address.
        PrintJob printer = BleScanner.findDeviceInCache(macAddress);
        // Falls back to the connected printer, but only when its version equals the MAC this
        // screen was opened for.
        if (printer == null && BleScanner.connectedDevice != null && BleScanner.connectedDevice.version.equals(macAddress)) {
            printer = BleScanner.connectedDevice;
        }
        // Every run resets the result area first: failure group and confirm button hidden, text
        // back to the first step.
        binding.failedGroup.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.resultText.setText(R.string.Key_ConfigureStep1);
        // instanceof is also false for null, so a printer found nowhere takes this failing branch
        // too.
        if (!(printer instanceof DualModePrinter)) {
            viewModel.connectState.j(ConnectState.FAILED);
            binding.resultText.setText(R.string.Key_ConfigureFailed1);
            binding.failedGroup.setVisibility(View.VISIBLE);
            return;
        }
        // Stored on the view model before configure is called.
        viewModel.printer = (DualModePrinter) printer;
        viewModel.configure(wifiName, wifiPassword, new ConnectController.ConnectCallback() {
            @Override
            public void onResult(boolean success) {
                // Success shows the connected text and the confirm button; failure shows the
                // failed text and the failure group.
                binding.resultText.setText(success ? R.string.Key_ConnectedSuccessful : R.string.Key_ConfigureFailed1);
                (success ? binding.confirmButton : binding.failedGroup).setVisibility(View.VISIBLE);
            }

            // Nothing to do at the end; the outcome is handled wholly in onResult.
            @Override
            public void onFinish() {
            }
        });
    }

    /** Shows one step: waiting, running (animation), done or failed. */
    public final void updateStepView(ConnectState state, ImageFilterView icon, MaterialTextView text, LottieAnimationView animation) {
        // Only EXECUTING shows the animation and hides the icon; every other state shows the icon
        // and cancels the animation.
        boolean running = state == ConnectState.EXECUTING;
        animation.setVisibility(running ? View.VISIBLE : View.GONE);
        icon.setVisibility(running ? View.GONE : View.VISIBLE);
        if (running) {
            animation.playAnimation();
        } else {
            animation.cancelAnimation();
        }
        // Selected marks success and activated marks failure; both stay off for NORMAL and
        // EXECUTING. For example, FAILED gives a visible icon that is activated but not selected,
        // and enabled text.
        icon.setSelected(state == ConnectState.SUCCESS);
        icon.setActivated(state == ConnectState.FAILED);
        text.setEnabled(state != ConnectState.NORMAL);
    }
}
