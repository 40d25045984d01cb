/*
 * Handles a Boolean answer in the network connect flow for a dual-mode printer. True with a usable
 * IP on ipPrinter continues through connectByMode; true without one opens ConfigureGuideActivity;
 * false ends the attempt as a failure. Each path that stops here clears the controller's
 * connecting flag before telling the callback.
 */
package com.landarix.printer.connect.vm;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import callback.Consumer2;

import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;

import app.note.editor.ActionRunnable;
import app.material.callback.ListLoadCallback;
import app.connect.ConnectionType;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import ui.ToastUtil;

public final class ConfigureGuideHandler implements Consumer2 {
    public final ComponentActivity activity;
    public final ConnectController.ConnectCallback callback;
    public final ConnectionType connectWay;
    public final DualModePrinter ipPrinter;
    public final Consumer2 nextCallback;
    public final PrintJob printer;
    public final ConnectController viewModel;

    public ConfigureGuideHandler(ConnectController connectController, DualModePrinter dualModePrinter, ComponentActivity componentActivity, PrintJob printJob, ConnectionType connectionType, ListLoadCallback listLoadCallback, ConnectController.ConnectCallback connectCallback) {
        this.viewModel = connectController;
        this.ipPrinter = dualModePrinter;
        this.activity = componentActivity;
        this.printer = printJob;
        this.connectWay = connectionType;
        this.nextCallback = listLoadCallback;
        this.callback = connectCallback;
    }

    @Override
    public final void accept(Object obj) {
        boolean isEnterComplete;
        Boolean bool = (Boolean) obj;
        ConnectController connectController = this.viewModel;
        ConnectController.ConnectCallback connectCallback = this.callback;
        if (bool.booleanValue()) {
            String ipAddress = this.ipPrinter.ipAddress;
            if (ipAddress != null && !ipAddress.equals("0.0.0.0")) {
                connectController.connectByMode(this.activity, this.printer, this.connectWay, this.nextCallback, new ActionRunnable(connectCallback, 7));
                return;
            }
            // No usable IP yet: open the network configuration guide
            String version = this.printer.version;
            String savedModel = ToastUtil.getSavedPrinterModel();
            PrintJob printJob = this.printer;
            // isEnterComplete is true when the printer's model or version differs from the saved
            // ones, e.g. a saved model equal to this one but a different saved version still gives
            // true; only a match on both gives false.
            if (!TextUtils.equals(printJob.model, savedModel) || !TextUtils.equals(version, ToastUtil.getSavedPrinterVersion())) {
                isEnterComplete = true;
            } else {
                isEnterComplete = false;
            }
            // The printer's version is passed under the args_macAddress key, alongside the connect
            // way.
            Intent putExtra = new Intent(this.activity, (Class<?>) ConfigureGuideActivity.class).putExtra("args_macAddress", version).putExtra("args_connectWay", this.connectWay).putExtra("args_isEnterComplete", isEnterComplete);
            ComponentActivity componentActivity = this.activity;
            componentActivity.startActivity(putExtra);
            // The guide is opened and the attempt is reported as started with onStart, not as a
            // result.
            connectController.connecting = false;
            connectCallback.onStart();
            return;
        }
        connectController.connecting = false;
        connectCallback.onResult(false);
    }
}
