/*
 * A screen with agree and refuse buttons. On creation it reads an optional follow-up Intent from
 * its launch extras, obtains a printer-status view model and a connect view model, and attaches a
 * result listener to a RemoteRefusedDialog that the fragment manager keeps across recreation. Back
 * presses do nothing, so the user leaves only through the buttons or the dialog.
 */
package com.landarix.printer.connect.view.activity;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.o_2;
import androidx.fragment.app.b0_2;

import app.viewer.material.BaseBindingActivity;
import app.callback.CaseConsumer;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.PrinterStatusViewModel;
import com.landarix.printer.databinding.OpenRemotePrintActivityBinding;
import app.dialog2.RemoteRefusedDialog;
import app.printer.event.PrintStateListener;

public class OpenRemotePrintActivity extends BaseBindingActivity<OpenRemotePrintActivityBinding> implements PrintStateListener {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    public Intent nextIntent;

    public PrinterStatusViewModel viewModel;
    public RemoteRefusedDialog loadingDialog;
    @Override
    public final void initViewModel() {
        // Null when the launcher put no "args_isNextIntent" extra.
        nextIntent = getIntent().getParcelableExtra("args_isNextIntent");
        viewModel = getViewModel(PrinterStatusViewModel.class);
        getViewModel(PrinterConnectViewModel2.class);
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuse the dialog kept by the fragment manager, or create a new one.
        b0_2 fragmentManager = z();
        String name = RemoteRefusedDialog.class.getName();
        // The lookup key and the tag assigned below are both the dialog's class name, so a dialog
        // restored after recreation is found again under the same name.
        RemoteRefusedDialog frag = (RemoteRefusedDialog) o_2.y0(fragmentManager.C(name), new RemoteRefusedDialog());
        frag.fragmentManager = fragmentManager;
        frag.tag = name;
        this.loadingDialog = frag;
        binding.btnAgree.setOnClickListener(new ClickDispatcher(this, 13));
        binding.btnRefuse.setOnClickListener(new ClickDispatcher2(this, 18));
        // The listener is reattached on every onCreate, including when the dialog instance came
        // back from the fragment manager.
        loadingDialog.resultListener = new CaseConsumer(this, 0);
    }

    @Override
    public final boolean onConnected(boolean isConnected) {
        return !isConnected;
    }

}
