/*
 * A minimal screen: after the base onCreate has bound the layout, its only setup is a click
 * handler on toMainButton, and it declares only the default cancel result code.
 */
package com.landarix.printer.connect.view.activity;

import android.os.Bundle;

import app.viewer.material.BaseBindingActivity;
import app.ui.click.ViewClickDispatcher;
import com.landarix.printer.databinding.PrintSampleCompleteActivityBinding;

public class PrintSampleCompleteActivity extends BaseBindingActivity<PrintSampleCompleteActivityBinding> {

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toMainButton.setOnClickListener(new ViewClickDispatcher(this, 20));
    }

}
