package com.landarix.printer.connect.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import app.printer.event.PrintStateListener;
import app.scan.BleScanner;
import app.viewer.material.BaseBindingActivity;
import printer.info.PrinterUtils;
import ui.dialog2.LoadingDialog;

import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.printer.connect.vm.ConnectViewModel;
import com.landarix.printer.databinding.ConfigureCompleteActivityBinding;

/**
 * The printer is on the Wi-Fi: shows which printer, offers a sample print over the new
 * connection, and the way back to the main screen.
 */
public class ConfigureCompleteActivity extends BaseBindingActivity<ConfigureCompleteActivityBinding>
        implements PrintStateListener {

    public static final int REQUEST_CODE = 0;

    public ConnectViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(ConnectViewModel.class);
        // Shown while the sample prints (the sample button's click shows it).
        loadingDialog = LoadingDialog.newInstance(getSupportFragmentManager());
        String model = BleScanner.connectedDevice == null ? null : PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice);
        binding.printerModelText.setText(TextUtils.isEmpty(model) ? "" : model);
        binding.printSampleButton.setOnClickListener(new ClickDispatcher(this, 9));
        binding.toMainButton.setOnClickListener(new ClickDispatcher2(this, 14));
        binding.remotePrintEntranceText.setVisibility(viewModel.supportsDirectPrint() ? View.GONE : View.VISIBLE);
    }

    /** The sample print ended: the dialog closes, and a printed sample goes on to its done page. */
    @Override
    public final boolean onPrintFinished(boolean success) {
        loadingDialog.dismissSafely();
        viewModel.recordMileage(success);
        if (success && !viewModel.isDismissed) {
            startActivity(new Intent(this, PrintSampleCompleteActivity.class));
            return true;
        }
        return false;
    }

    /** Back to the main screen, closing the set-up screens above it. */
    public final void returnToHome() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
