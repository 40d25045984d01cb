package com.landarix.document.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.contract.ResultContract;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

/**
 * Opens the printer list for the document viewer; the result is true once a printer was connected
 * there, null when the list was left without one.
 */
public final class SelectPrinterContract extends ResultContract<Object, Object> {

    @Override
    public Intent createIntent(ComponentActivity context, Object input) {
        return new Intent(context, SelectPrinterActivity.class);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null && intent.getBooleanExtra("isConnected", false)
                ? Boolean.TRUE : null;
    }
}
